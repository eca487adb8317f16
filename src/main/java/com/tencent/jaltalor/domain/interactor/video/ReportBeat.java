/*
 * Builds a heartbeat report for a program being played and sends it through the
 * VideoRepositoryImpl singleton, emitting an Integer result. The program id and video type are
 * fixed in the constructor. Anchor, game, server IP and buffer count are set by chained setters
 * before execute. Each execute call packs the current values into a fresh BeatInfo.
 */
package com.tencent.jaltalor.domain.interactor.video;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.BeatInfo;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class ReportBeat extends Usecase<Integer> {

    private final IVideoRepository mVideoRepository = VideoRepositoryImpl.getInstance();

    private final String mProgramId;
    private long mAnchorId;
    private String mGameId;
    private String mServerIp;
    private int mVideoType;
    private int mBufferCnt; // 本次拉流在app端缓存区域的频次


    public ReportBeat(@NonNull String id, int type) {
        mProgramId = id;
        mVideoType = type;
    }

    public ReportBeat setAnchorId(long id) {
        mAnchorId = id;
        return this;
    }

    public ReportBeat setGameId(String id) {
        mGameId = id;
        return this;
    }

    public ReportBeat setServerIp(String ip) {
        mServerIp = ip;
        return this;
    }

    /**
     * Despite its name, this stores the buffer count that is sent as bufferCnt.
     */
    public ReportBeat setLiveQuality(int cnt) {
        mBufferCnt = cnt;
        return this;
    }


    @Override
    public Observable<Integer> execute() {
        // Because a new BeatInfo is built on every call, a value set after one execute shows up in
        // the next report. Fields never set go out as 0 or null.
        BeatInfo beatInfo = new BeatInfo();
        beatInfo.programId = mProgramId;
        beatInfo.gameId = mGameId;
        beatInfo.anchorId = mAnchorId;
        // The scene is derived from the video type by VideoDanmaku.getDanmakuScene.
        beatInfo.scene = VideoDanmaku.getDanmakuScene(mVideoType);
        // Set to 2 on every report, whatever the other values are.
        beatInfo.streamFormat = 2;
        beatInfo.bufferCnt = mBufferCnt;
        beatInfo.serverIp = mServerIp;
        return mVideoRepository.reportBeat(beatInfo).compose(applySchedulers());
    }
}
