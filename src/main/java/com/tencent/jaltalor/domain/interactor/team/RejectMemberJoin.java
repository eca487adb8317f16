/*
 * Rejects a member's request to join a game team, then marks the related push message as rejected
 * and reports that change. mResult carries the server's Long reply past the report call, so that
 * reply is what subscribers receive. The given PushMessage is updated in place.
 */
package com.tencent.jaltalor.domain.interactor.team;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.data.repository.TeamRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

/** 群主拒绝申请加入*/
public class RejectMemberJoin extends Usecase<Long> {

    private long mUid = 0; // 目标uid
    private String mTeamId = "";
    private long mResult = 0;
    private PushMessage mMessage;

    public RejectMemberJoin(long uid, String teamId, @NonNull PushMessage message){
        this.mUid = uid;
        this.mTeamId = teamId;
        this.mMessage = message;
    }

    @Override
    public Observable<Long> execute(){
        return TeamRepositoryImpl.getInstance().rejectMemberJoin(mTeamId, mUid)
                .filter((Predicate<Long>) result -> {
                    // Checked only after the rejection request returns, so the request is sent
                    // regardless. Any status below 3 passes, so a message at 0 or at 2 is set to 3
                    // and reported; a message already at 3, or a null message, leaves the stream
                    // empty.
                    return mMessage != null && mMessage.status < 3;
                })
                .flatMap(result -> {
                    mResult = result;
                    // 更新消息状态已拒绝
                    mMessage.status = 3;
                    ArrayList<MessageStatus> statuses = new ArrayList<>();
                    MessageStatus bean = new MessageStatus();
                    bean.msgId = mMessage.msgId;
                    bean.status = mMessage.status;
                    bean.uid = mMessage.uid;
                    statuses.add(bean);
                    return PushMessageRepositoryImpl.getInstance().reportMsgStatusChange(statuses);
                })
                .map(result -> mResult)
                .compose(applySchedulers());
    }
}
