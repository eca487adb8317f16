/*
 * Declares on-demand video calls for a vid or file id: video info, share and watch reports,
 * fetching and sending danmakus, and a request for AI control settings built from report data.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.DemandAiReportData;
import com.tencent.jaltalor.data.model.comment.DemandVideoComment;
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus;
import com.tencent.jaltalor.data.model.video.DemandVideoShareInfo;
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;

import io.reactivex.Observable;

public interface IDemandVideoRepository {

    Observable<VideoInfo> getDemandVideoInfo(String vid);

    /**
     * Share and watch reports each emit an Integer.
     */
    Observable<Integer> reportVodShare(DemandVideoShareInfo shareInfo);

    Observable<Integer> reportWatchVodConfig(DemandVideoWatchInfo watchInfo);

    /**
     * fileId plus the timeStamp and duration longs choose which danmakus come back, all in one
     * DemandVideoDanmakus.
     */
    Observable<DemandVideoDanmakus> getDanmakusByOffsetTime(String fileId, long timeStamp, long duration);

    /**
     * Sending needs both the vid and the fileId, with color as a long and style as an int, and
     * emits a DemandVideoComment.
     */
    Observable<DemandVideoComment> sendDanmaku(String vid, String fileId, long offsetTime, long color, int style, String content, String wording);

    /**
     * 上报当前视频ai控制配置数据请求ai服务
     * @return ai控制参数
     */
    Observable<AiControlResult> getDemandAiConfig(DemandAiReportData reportData);
}
