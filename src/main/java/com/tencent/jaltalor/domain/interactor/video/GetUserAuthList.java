/*
 * Loads the user authority list for an anchor's program from the video repository singleton. It
 * returns the list as a typed Observable through execute() or as the raw UnionObservable.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class GetUserAuthList extends Usecase<UserAuthList> {

    private IVideoRepository mVideoRepository;
    private final long mAnchorId;
    private final String mProgramId;

    public GetUserAuthList(long anchorId, String programPid) {
        mVideoRepository = VideoRepositoryImpl.getInstance();
        mAnchorId = anchorId;
        mProgramId = programPid;
    }

    @Override
    public Observable<UserAuthList> execute() {
        // mapWnsObservable() builds the typed stream before applySchedulers() runs;
        // getUnionObservable skips both and calls the repository again.
        return mVideoRepository.getUserAuthList(mAnchorId, mProgramId).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return mVideoRepository.getUserAuthList(mAnchorId, mProgramId);
    }
}
