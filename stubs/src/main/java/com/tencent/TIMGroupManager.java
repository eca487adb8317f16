// Replacement of the old TIM IM SDK's TIMGroupManager: the group calls, answered from the groups that the IM service's
// server side (TIMServer) keeps. A group that doesn't exist fails each call; the signed-in user's own membership and its
// message option are the member's, and fail for a user who isn't one.
package com.tencent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's membership of the group, or null after telling the error to the callback. */
    private static TIMGroupMemberInfo self(String groupId, BiConsumer<Integer, String> onError) {
        String me = TIMManager.getInstance().getLoginUser();
        int refusal = TIMServer.refusal(groupId, me);
        if (refusal != 0) {
            onError.accept(refusal, TIMServer.describe(refusal));
            return null;
        }
        return TIMServer.members(groupId).get(me);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        TIMGroupMemberInfo self = self(groupId, callback::onError);
        if (self != null) {
            callback.onSuccess(new TIMGroupSelfInfo(self.recvOpt));
        }
    }

    public void modifyReceiveMessageOpt(String groupId, TIMGroupReceiveMessageOpt opt, TIMCallBack callback) {
        TIMGroupMemberInfo self = self(groupId, callback::onError);
        if (self != null) {
            self.recvOpt = opt;
            callback.onSuccess();
        }
    }

    /** The groups' details, in the order asked; fails on the first group that doesn't exist. */
    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callback) {
        List<TIMGroupDetailInfo> details = new ArrayList<>();
        for (String groupId : groupIds) {
            int refusal = TIMServer.refusal(groupId, null);
            if (refusal != 0) {
                callback.onError(refusal, TIMServer.describe(refusal));
                return;
            }
            details.add(TIMServer.details(groupId));
        }
        callback.onSuccess(details);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        int refusal = TIMServer.refusal(groupId, null);
        if (refusal != 0) {
            callback.onError(refusal, TIMServer.describe(refusal));
            return;
        }
        callback.onSuccess(new ArrayList<>(TIMServer.members(groupId).values()));
    }
}
