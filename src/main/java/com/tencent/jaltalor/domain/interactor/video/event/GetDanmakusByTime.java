/*
 * Loads the danmaku comments of an on-demand video at a time offset through an injected
 * repository. The chainable update methods can change vid and offset between executions, while the
 * repository and scenes value stay fixed for the instance's life.
 */
package com.tencent.jaltalor.domain.interactor.video.event;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus;
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository;

import io.reactivex.Observable;

/**
 * 按时间偏移获取点播视频弹幕的业务类
 */
public class GetDanmakusByTime extends Usecase<DemandVideoDanmakus> {

    private final IDemandVideoRepository mDemandVideoRepository;
    private final long scenes;
    private String vid;
    private long offsetTime;

    public GetDanmakusByTime(IDemandVideoRepository demandVideoRepository, String vid,
                             long offsetTime, long scenes) {
        mDemandVideoRepository = demandVideoRepository;
        this.vid = vid;
        this.offsetTime = offsetTime;
        this.scenes = scenes;
    }

    /**
     * Returns this so calls can chain, for example updateVid(v).updateOffsetTime(t).execute(); a
     * new value reaches the repository only on the next execute call.
     */
    public GetDanmakusByTime updateVid(String vid){
        this.vid = vid;
        return this;
    }

    public GetDanmakusByTime updateOffsetTime(long offsetTime){
        this.offsetTime = offsetTime;
        return this;
    }

    @Override
    public Observable<DemandVideoDanmakus> execute() {
        return mDemandVideoRepository.getDanmakusByOffsetTime(vid, offsetTime, scenes);
    }

}
