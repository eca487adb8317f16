/*
 * Loads a stored join-request push message by id and, if it exists, fetches the applicant's team
 * application details and attaches that message to them. The message found in the first step is
 * held in mMessage until the last step reads it, so the steps must run in this order within one
 * execute.
 */
package com.tencent.jaltalor.domain.interactor.team;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.team.TeamMemberApplyInfo;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ITeamRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

/** 获取成员用以申请加入指定游戏组队的信息，一般伴随一个加入消息 */
public class GetTeamMemberApplyInfo extends Usecase<TeamMemberApplyInfo> {

    private ITeamRepository mTeamRepository;
    private int mPlatId = 0;
    private long mUid = 0L;
    private String mTeamId = "";
    private int mArea;
    private int mPartition;
    private String mRoleId = "";
    private String mMsgId = "";
    private String mRoleName = "";
    private PushMessage mMessage;

    public GetTeamMemberApplyInfo(@NonNull ITeamRepository repository, int platId, long uid, String teamId, int area, int partition, String roleId, String msgId, String roleName){
        this.mTeamRepository = repository;
        this.mPlatId = platId;
        this.mUid = uid;
        this.mTeamId = teamId;
        this.mArea = area;
        this.mPartition = partition;
        this.mRoleId = roleId;
        this.mMsgId = msgId;
        this.mRoleName = roleName;
        // A null or empty message id fails here, at construction, before any query can run.
        Preconditions.checkArgument(!TextUtils.isEmpty(msgId));
    }

    @Override
    public Observable<TeamMemberApplyInfo> execute(){
        // The filter both caches the message and drops a null one; with no message, the team
        // repository is never called and nothing is emitted.
        return PushMessageRepositoryImpl.getInstance().getPushMessageFromDb(mMsgId).filter((Predicate<PushMessage>) message -> {
            mMessage = message;
            return message != null;
        }).flatMap(message -> {
            // The loaded message is ignored here; the request uses only the values given to the
            // constructor.
            return mTeamRepository.getTeamMemberApplyInfo(mPlatId, mUid, mTeamId, mArea, mPartition, mRoleId, mRoleName);
        }).map(result -> {
            result.message = mMessage;
            return result;
        }).compose(applySchedulers());
    }
}
