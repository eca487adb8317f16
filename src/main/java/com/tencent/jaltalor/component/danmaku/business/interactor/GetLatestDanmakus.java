/*
 * Loads the newest danmaku messages for a program by passing its stored parameters to the shared
 * video repository and applying the base class's schedulers. The setters return this, so one
 * instance can be pointed at another program, time or ext map and executed again. Each execute
 * reads the field values current at that call.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.danmaku.business.repository.IVideoRepository;
import com.tencent.jaltalor.component.danmaku.business.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取最新的弹幕消息
 */
public class GetLatestDanmakus extends Usecase<VideoLatestDanmakus> {

    protected String mPid;
    private long mLastTime;
    private final long mScenes;
    protected final Long mAnchorId;
    /**
     * The constructor and setExt copy the entries of ext into this map, so later changes to the
     * caller's map don't reach it; ext must not be null, since putAll throws NullPointerException
     * on null.
     */
    private final Map<String, String> mExt = new HashMap<>();
    protected final IVideoRepository mVideoRepository = VideoRepositoryImpl.getInstance();

    public GetLatestDanmakus(String pid, long lastTime, long scenes, long anchorId, Map<String, String> ext) {
        super();
        mPid = pid;
        mLastTime = lastTime;
        mScenes = scenes;
        this.mAnchorId = anchorId;
        mExt.clear();
        mExt.putAll(ext);
    }

    public GetLatestDanmakus setProgramId(String pid) {
        this.mPid = pid;
        return this;
    }

    public GetLatestDanmakus setLastTime(long lastTime) {
        this.mLastTime = lastTime;
        return this;
    }

    /**
     * Replaces all earlier ext entries rather than merging with them.
     */
    public GetLatestDanmakus setExt(Map<String, String> ext) {
        mExt.clear();
        mExt.putAll(ext);
        return this;
    }

    @Override
    public Observable<VideoLatestDanmakus> execute() {
        return mVideoRepository.getLatestDanmakus(mPid, mLastTime, mScenes, mAnchorId, mExt)
                .compose(applySchedulers());
    }
}
