/*
 * Sends an unlike for one video id, fixed at construction, through the VideoRecommandRepository
 * singleton and emits the repository's Integer result, composed with applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.reactivex.Observable;

public class UnlikeVideo extends Usecase<Integer> {

    private IVideoRecommandRepository mRepository;
    private String mVid;

    public UnlikeVideo(String vid) {
        mVid = vid;
        mRepository = VideoRecommandRepository.getInstance();
    }

    @Override
    public Observable<Integer> execute() {
        return mRepository.unlikeVideo(mVid)
                .compose(applySchedulers());
    }
}
