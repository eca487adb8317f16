// Stand-in for the old TIM IM SDK's TIMGroupManager: group calls. A group's details, members and the user's membership
// are set by the server that makes the groups, which is not here: each call fails with TIMManager.ERR_NO_SERVER.
package com.tencent;

import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        callback.onError(TIMManager.ERR_NO_SERVER, "no IM server");
    }

    public void modifyReceiveMessageOpt(String groupId, TIMGroupReceiveMessageOpt opt, TIMCallBack callback) {
        callback.onError(TIMManager.ERR_NO_SERVER, "no IM server");
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callback) {
        callback.onError(TIMManager.ERR_NO_SERVER, "no IM server");
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        callback.onError(TIMManager.ERR_NO_SERVER, "no IM server");
    }
}
