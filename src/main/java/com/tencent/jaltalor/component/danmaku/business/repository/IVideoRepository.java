/*
 * Declares one call that returns, as an Observable, a video's latest danmaku for a time range,
 * count and tags.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 视频服务协议
 */
public interface IVideoRepository {
    Observable<VideoLatestDanmakus> getLatestDanmakus(String videoId, long startTime, long endTime, long count, Map<String, String> tagDict);
}
