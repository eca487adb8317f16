/*
 * Requests recommended videos for a hero id, game id and anchor id from the video repository. The
 * result is available both as a typed Observable and as the raw UnionObservable.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.LiveStopRecommend;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

/**
 * 主播停播后的推荐视频
 */
public class GetStopLiveRecommVideoList extends Usecase<LiveStopRecommend> {
    private IVideoRepository mVideoRepository;
    private long mHeroId;
    private long mAnchorId;
    private String mGameId;

    public GetStopLiveRecommVideoList(IVideoRepository repository, long heroId,String gameId,long anchorId) {
        mVideoRepository = repository;
        mHeroId = heroId;
        // If Checker.isEmpty reports the game id as empty, it is stored as an empty string, and
        // the repository receives that instead.
        mGameId = Checker.isEmpty(gameId)? "": gameId;
        mAnchorId = anchorId;
    }

    @Override
    public Observable<LiveStopRecommend> execute() {
        // mapWnsObservable() converts the result before applySchedulers() runs; getUnionObservable
        // returns the unconverted form.
        return mVideoRepository.getLiveStopRecommVideos(mHeroId,mGameId, mAnchorId).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return mVideoRepository.getLiveStopRecommVideos(mHeroId, mGameId, mAnchorId);
    }

}
