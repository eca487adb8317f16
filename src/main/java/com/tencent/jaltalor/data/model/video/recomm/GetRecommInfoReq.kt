package com.tencent.jaltalor.data.model.video.recomm

/**
 * 获取视频推荐请求
 * @param anchorId 主播Id
 * @param appId 当前视频类型
 * @param heroId 英雄Id
 */
data class GetRecommInfoReq(val anchorId: Long, val appId: String, val heroId: Long)
