/*
 * Loads video info for one anchor id from the video repository.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

/*获取悬浮窗视频房间信息*/
public class GetFloatVideoProgramInfo extends Usecase<VideoInfo> {

    private IVideoRepository mVideoRepository;
    private long mAnchorId;

    public GetFloatVideoProgramInfo(IVideoRepository repository, long anchorId) {
        mVideoRepository = repository;
        mAnchorId = anchorId;
    }

    @Override
    public Observable<VideoInfo> execute() {
        // Threads are set here instead of through applySchedulers(): the request subscribes on
        // RxSchedulers.heavyTask() and results arrive on the Android main thread.
        return mVideoRepository.getVideoInfo(mAnchorId, "")
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
