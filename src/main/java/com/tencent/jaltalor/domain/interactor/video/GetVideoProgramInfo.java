/*
 * Fetches the live room info for one anchor as a VideoInfo.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class GetVideoProgramInfo extends Usecase<VideoInfo> {

    private IVideoRepository mVideoRepository;
    private long mAnchorId;

    public GetVideoProgramInfo(IVideoRepository repository, long anchorId) {
        this.mVideoRepository = repository;
        this.mAnchorId = anchorId;
    }

    @Override
    public Observable<VideoInfo> execute() {
        // Schedulers are set here directly instead of through applySchedulers: the work subscribes
        // on the heavy-task scheduler and results arrive on the Android main thread.
        return mVideoRepository.getLiveRoomInfo(mAnchorId).subscribeOn(RxSchedulers.heavyTask()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
