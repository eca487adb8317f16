/*
 * Queries one authority for a user in a channel and program from the video repository singleton
 * and returns the result through applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class GetUserAuth extends Usecase<AuthorityResult> {

    private IVideoRepository mVideoRepository;
    private final long mUid;
    private final String mChannelId;
    private final int mAuthId;
    private final String mProgramId;

    /**
     * All four values are final and passed unchanged on each execute(), so every call repeats the
     * same query.
     */
    public GetUserAuth(long uid, String channelId, String programId, int authId) {
        mVideoRepository = VideoRepositoryImpl.getInstance();
        mUid = uid;
        mChannelId = channelId;
        mAuthId = authId;
        mProgramId = programId;
    }

    @Override
    public Observable<AuthorityResult> execute() {
        return mVideoRepository.getUserAuth(mUid, mChannelId, mProgramId, mAuthId).compose(applySchedulers());
    }
}
