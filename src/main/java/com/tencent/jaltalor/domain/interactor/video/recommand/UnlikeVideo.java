package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.a.ab;

public class UnlikeVideo extends Usecase<Integer> {

    private IVideoRecommandRepository mRepository;
    private String mVid;

    /**
     * The video id is passed to the repository as given, with no null or empty check.
     */
    public UnlikeVideo(String vid) {
        mVid = vid;
        mRepository = VideoRecommandRepository.getInstance();
    }

    @Override
    public ab<Integer> execute() {
        return mRepository.unlikeVideo(mVid)
                .a(applySchedulers());
    }
}
