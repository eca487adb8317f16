/*
 * Fetches the user's private-message conditions from the inbox service and caches them in this
 * instance for synchronous reads. getOnline and execute both run getPrivateMsgCondition, whose map
 * step rebuilds the condition list and three value lists under the instance lock before setting
 * hasData. getRecvMsg and getRecvFollowMsg read positions 0 and 1 of the condition list under that
 * same lock. The emitted Integer is always 0 and only signals that the cache was refreshed.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.personal.IPrivateMsgCondition;
import com.tencent.jaltalor.data.model.personal.PrivateMessageCondition;
import com.tencent.jaltalor.data.model.personal.PrivateMessageConditionValue;
import com.tencent.jaltalor.domain.repository.IPrivateMsgConditionRepository;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SGetMsgConditionReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SGetMsgConditionRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgCondition;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgConditionValue;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgConditionRepositoryImpl extends Usecase<Integer> implements IPrivateMsgCondition, IPrivateMsgConditionRepository {
    public static final String TAG = "PrivateMsgConditionRepositoryImpl";
    /**
     * False until the first successful response; after that it stays true, because no code resets
     * it.
     */
    private boolean hasData = false;
    private List<PrivateMessageCondition> conditions = null;
    /**
     * Count of blocked users taken from the latest response.
     */
    private int blackUserNum = 0;
    private List<PrivateMessageConditionValue> guardianLevels = null;
    private List<PrivateMessageConditionValue> userLevels = null;
    private List<PrivateMessageConditionValue> expValues = null;

    @Override
    public boolean hasData() {
        return hasData;
    }

    @Override
    public void getOnline() {
        // Fire-and-forget refresh. Both outcomes are only logged, and the error handler prevents
        // an unhandled RxJava error.
        execute().subscribe((Consumer<Integer>) integer -> {
            GLog.i(TAG, "get private msg condition success");
        }, (Consumer<Throwable>) throwable -> {
            GLog.e(TAG, "get private msg condition fail:" + throwable.getMessage());
        });
    }

    @Override
    public synchronized int getRecvMsg() {
        // The server order is relied on: the first condition holds the receive-message value.
        // Returns 0 before any data arrives or when the list is empty.
        if (conditions != null && conditions.size() > 0) {
            return conditions.get(0).val;
        }
        return 0;
    }

    @Override
    public synchronized int getRecvFollowMsg() {
        // The second condition holds the follow-message value; returns 0 when the list has fewer
        // than two entries.
        if (conditions != null && conditions.size() > 1) {
            return conditions.get(1).val;
        }
        return 0;
    }

    @Override
    public Observable<Integer> execute() {
        // Adds the Usecase's applySchedulers transformer to the raw request, which
        // getPrivateMsgCondition returns without scheduling.
        return getPrivateMsgCondition().compose(applySchedulers());
    }

    @Override
    public Observable<Integer> getPrivateMsgCondition() {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#get_msg_condition")
                .build();
        toServiceMsg.setRequestPacket(new SGetMsgConditionReq());
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetMsgConditionRsp.class)
                .map(fromServiceMsg -> {
                    SGetMsgConditionRsp rsp = fromServiceMsg.getData();
                    // A null payload stops the map here, before any cached field changes.
                    Preconditions.checkNotNull(rsp);
                    blackUserNum = rsp.black_user_num;

                    // Locks the same monitor as the synchronized getters, so a reader waits until
                    // all four lists are rebuilt and never sees a half-filled list.
                    synchronized (PrivateMsgConditionRepositoryImpl.this) {
                        // Each list is replaced with a fresh one. A null array in the response
                        // therefore leaves an empty list rather than keeping the previous values.
                        conditions = new ArrayList<>();
                        if (rsp.conds != null) {
                            for (SMsgCondition unitRsp : rsp.conds) {
                                PrivateMessageCondition unit = new PrivateMessageCondition();
                                unit.condName = unitRsp.cond_name;
                                unit.condType = unitRsp.cond_type;
                                unit.val = unitRsp.val;
                                unit.name = unitRsp.name;
                                conditions.add(unit);
                            }
                        }

                        guardianLevels = new ArrayList<>();
                        if (rsp.guardian_levels != null) {
                            for (SMsgConditionValue unitRsp : rsp.guardian_levels) {
                                PrivateMessageConditionValue value = new PrivateMessageConditionValue();
                                value.name = unitRsp.name;
                                value.val = unitRsp.val;
                                guardianLevels.add(value);
                            }
                        }

                        userLevels = new ArrayList<>();
                        if (rsp.user_levels != null) {
                            for (SMsgConditionValue unitRsp : rsp.user_levels) {
                                PrivateMessageConditionValue value = new PrivateMessageConditionValue();
                                value.name = unitRsp.name;
                                value.val = unitRsp.val;
                                userLevels.add(value);
                            }
                        }

                        expValues = new ArrayList<>();
                        if (rsp.exp_values != null) {
                            for (SMsgConditionValue unitRsp : rsp.exp_values) {
                                PrivateMessageConditionValue value = new PrivateMessageConditionValue();
                                value.name = unitRsp.name;
                                value.val = unitRsp.val;
                                expValues.add(value);
                            }
                        }
                        hasData = true;
                    }
                    // A fixed 0; the results are read through the getters, not from this value.
                    return 0;
                });
    }
}
