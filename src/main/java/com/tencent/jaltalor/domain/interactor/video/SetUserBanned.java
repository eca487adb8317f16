/*
 * Bans a user through the VideoRepositoryImpl singleton and emits the Boolean result. The anchor,
 * ban type, program, user, duration and content are all fixed at construction.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class SetUserBanned extends Usecase<Boolean> {

    // 禁言方式
    public static final int BANNED_TYPE_ROOM = 1;
    public static final int BANNED_TYPE_TIME = 2;
    public static final int BANNED_TYPE_ALL_PLATFORM = 3;

    private IVideoRepository mVideoRepository;

    private final long mAnchorId;

    private final String mProgramId;

    /**
     * Holds the ban type as passed in; nothing here checks it against the BANNED_TYPE constants.
     */
    private int mBannedType;
    private long mUid;
    private long mDuration;
    private String mContent;

    public SetUserBanned(long anchor, int bannedType, String programId, long uid, long duration, String content) {
        mVideoRepository = VideoRepositoryImpl.getInstance();
        this.mAnchorId = anchor;
        this.mProgramId = programId;
        this.mBannedType = bannedType;
        this.mUid = uid;
        this.mDuration = duration;
        this.mContent = content;
    }

    @Override
    public Observable<Boolean> execute() {
        // The fields go to the repository in the same order as the constructor's parameters;
        // duration and content are sent as given for every ban type.
        return mVideoRepository.setUserBanned(mAnchorId, mBannedType, mProgramId, mUid, mDuration, mContent)
                .compose(applySchedulers());
    }
}
