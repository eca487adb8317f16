/*
 * Requests the video tag list for one app id from the VideoRepositoryImpl singleton, with the base
 * class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class GetVideoTagList extends Usecase<VodTagData> {

    private IVideoRepository mVideoRepository;
    private String mAppId;

    public GetVideoTagList(String appId) {
        this.mAppId = appId;
        // The repository comes from the singleton at construction, so no other repository can be
        // given to this use case.
        mVideoRepository = VideoRepositoryImpl.getInstance();
    }

    @Override
    public Observable<VodTagData> execute() {
        return mVideoRepository.getVideoTagList(mAppId)
                .compose(applySchedulers());
    }
}
