/*
 * Collects the parameters of a room enter or quit request and sends them in one repository call
 * when execute() runs. The constructor fixes the repository, vid and video type. Status, game id,
 * anchor id and the live flag can be set through chained setters that return this. Those values
 * are read only at execute() time, so the setters must run before it. Fields that are never set go
 * out as their defaults: status 0, game id null and anchor id 0.
 */
package com.tencent.jaltalor.domain.interactor.video;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class EnterAndQuitVideoRoom extends Usecase<Integer> {
    public static final String TAG = "EnterAndQuitVideoRoom";

    public static final int ENTER_ROOM = 1;
    public static final int QUIT_ROOM = 2;

    private final IVideoRepository mVideoRepository;
    private final String mVid;
    private int mVideoType;
    private String mGameId;
    private long mAnchorId;
    private int mStatus;
    private boolean mIsLive;

    public EnterAndQuitVideoRoom(@NonNull IVideoRepository repository, @NonNull String vid, boolean isLive, int videoType) {
        mVideoRepository = repository;
        mVid = vid;
        mIsLive = isLive;
        mVideoType = videoType;
    }

    /**
     * The mode is not checked against ENTER_ROOM or QUIT_ROOM; it is passed on as given.
     */
    public EnterAndQuitVideoRoom setStatus(int mode) {
        mStatus = mode;
        return this;
    }

    public EnterAndQuitVideoRoom setGameId(String gameId) {
        mGameId = gameId;
        return this;
    }

    public EnterAndQuitVideoRoom setAnchorId(long anchorId) {
        mAnchorId = anchorId;
        return this;
    }

    /**
     * Replaces the live flag given to the constructor.
     */
    public EnterAndQuitVideoRoom setLive(boolean isLive) {
        mIsLive = isLive;
        return this;
    }

    @Override
    public Observable<Integer> execute() {
        GLog.i(TAG, "mVid=" + mVid + ",mGameId=" + mGameId + ",mAnchorId=" + mAnchorId
                + ",mStatus=" + mStatus + ",mIsLive=" + mIsLive + ",playModeType=" + mVideoType);

        return mVideoRepository.enterAndQuitVideoRoom(mVid, mGameId, mAnchorId, mStatus, mIsLive, mVideoType)
                .compose(applySchedulers());
    }
}
