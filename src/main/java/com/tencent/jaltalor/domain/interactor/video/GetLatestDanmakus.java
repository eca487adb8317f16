/*
 * Requests the newest danmaku for an anchor's program from the video repository, starting after
 * the given last time, and passes along the video type and an extra string map. Program id, last
 * time and the extra map can be changed through chained setters before each execute(). Anchor id
 * and video type keep their constructor values.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.Map;

public class GetLatestDanmakus extends Usecase<VideoLatestDanmakus> {
    private static final String TAG = "GetLatestDanmakus";

    private final IVideoRepository mVideoRepository;
    private String mProgramId;
    private long mLastTime;
    private int mVideoType;
    private Map<String, String> mExt;
    private long mAnchorId;

    public GetLatestDanmakus(IVideoRepository repository, long anchorId, String programId, long lastTime, int videoType, Map<String, String> ext) {
        mVideoRepository = repository;
        mProgramId = programId;
        mLastTime = lastTime;
        mVideoType = videoType;
        mExt = ext;
        mAnchorId = anchorId;
    }

    public GetLatestDanmakus setProgramId(String programId) {
        mProgramId = programId;
        return this;
    }

    public GetLatestDanmakus setLastTime(long lastTime) {
        mLastTime = lastTime;
        return this;
    }

    public GetLatestDanmakus setExt(Map<String, String> ext) {
        mExt = ext;
        return this;
    }

    @Override
    public Observable<VideoLatestDanmakus> execute() {
        boolean isDebugVersion = AppSetting.isDebugVersion;
        // The repository observable is returned as it is, with no applySchedulers(), so it runs
        // and emits on whatever threads the repository sets up.
        return mVideoRepository.getLatestDanmakus(mAnchorId, mProgramId, mLastTime, mVideoType, mExt);
    }
}
