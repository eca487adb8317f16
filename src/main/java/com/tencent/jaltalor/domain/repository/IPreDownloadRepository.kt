package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.predownload.PreDownloadConfig
import io.reactivex.Observable

/**
 *
 * 描述 对外提供下载游戏SDK的配置信息数据接口（如预下载时下载文件的URL和MD5）
 *
 */
interface IPreDownloadRepository {

    /**
     * 获取配置的数据源
     */
    fun getPreDownloadConfig() : Observable<PreDownloadConfig>

    /**
     * 优化启动时间，尽快获取缓存
     */
    fun getCachePreDownloadConfig() : PreDownloadConfig
}
