package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.ad.SplashAdvConfig

/**
 * @suppress
 * 处理更新开屏广告展示的素材
 * 1.先查找本地文件有没有素材，有就加载；没有就开启线程下载预取素材。
 *
 * 2.开启线程检查网络上资源信息。
 * 3.下载线程，检查当前下载任务的活动id，和最新id是否一致。
 * 一致就下载素材，不一致就继续等待通知。
 */

interface IAdvSplashRepository {
    /**
     * Both directions allow null: the getter can return null and the setter accepts null.
     */
    var splashAdvConfig: SplashAdvConfig?
    /**
     * 更新全面屏广告配置信息
     */
    fun updateSplashAdvConfig()

    /**
     * app 启动后，异步调用此方法
     * 检查本地缓存的开屏广告相关数据，如果有图片资源就要提前加载到缓存，反正尽快显示。
     */
    fun preloadSplashAdvConfig()

    /**
     * 检查更新后的splashAdv数据， 对比与本地存在的版本号差别
     * 差别为空 或者 好小于本地  就不管
     * 否则就对比本地，不一致的就下载
     */
    fun checkImgCacheAndNetwork(splashAdvConfig: SplashAdvConfig): Boolean

    /**
     * 清除本地开屏广告缓存
     */
    fun clearCache()
}
