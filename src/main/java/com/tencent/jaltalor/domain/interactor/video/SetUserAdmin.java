/*
 * Asks the VideoRepositoryImpl singleton to make a user an admin for an anchor and emits the
 * Boolean result. Both ids are fixed at construction.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class SetUserAdmin extends Usecase<Boolean> {
    private IVideoRepository mVideoRepository;
    private final long mAnchorId;
    private long mUid;

    public SetUserAdmin(long anchor, long uid) {
        mVideoRepository = VideoRepositoryImpl.getInstance();
        this.mAnchorId = anchor;
        this.mUid = uid;
    }

    @Override
    public Observable<Boolean> execute() {
        // Each execute call sends a new request with the same two ids.
        return mVideoRepository.setUserAdmin(mAnchorId, mUid).compose(applySchedulers());
    }
}
