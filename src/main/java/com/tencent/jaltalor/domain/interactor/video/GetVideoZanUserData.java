/*
 * Pages through the users who liked a video. The vid, start offset and page size are held on the
 * instance, and execute asks the VideoRepositoryImpl singleton for that slice.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.VideoZanUserData;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class GetVideoZanUserData extends Usecase<VideoZanUserData> {

    private String mVid;
    private int mNum;
    private int mBegin;
    private IVideoRepository mVideoRepository;

    public GetVideoZanUserData() {
        mBegin = 0;
        // With no setter calls, a request asks for the first 10 entries.
        mNum = 10;
        mVideoRepository = VideoRepositoryImpl.getInstance();
    }

    public GetVideoZanUserData(String vid) {
        // Runs the no-argument constructor first so that the defaults and the repository are set;
        // the no-argument form leaves mVid null.
        this();
        this.mVid = vid;
    }

    /**
     * Setters change only what the next execute call requests.
     */
    public GetVideoZanUserData setPageNum(int num) {
        this.mNum = num;
        return this;
    }

    public GetVideoZanUserData setStart(int begin) {
        this.mBegin = begin;
        return this;
    }

    @Override
    public Observable<VideoZanUserData> execute() {
        return mVideoRepository.getVideoZanUserData(mVid, mBegin, mNum).compose(applySchedulers());
    }
}
