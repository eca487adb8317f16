/*
 * Fetches the info for one on-demand video, named by the vid given at construction, from the
 * demand video repository and passes the result through the inherited applySchedulers()
 * transformer. Each execute() call asks the repository again.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository;

import io.reactivex.Observable;

public class GetDemandVideoInfo extends Usecase<VideoInfo> {

    private IDemandVideoRepository mVideoRepository;
    private String mVid;

    public GetDemandVideoInfo(IDemandVideoRepository repository, String vid) {
        mVideoRepository = repository;
        mVid = vid;
    }

    @Override
    public Observable<VideoInfo> execute() {
        return mVideoRepository.getDemandVideoInfo(mVid).compose(applySchedulers());
    }
}
