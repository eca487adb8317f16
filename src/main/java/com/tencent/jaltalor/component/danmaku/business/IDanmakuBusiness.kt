/*
 * Declares what the host side supplies to the danmaku module: account and login state, server
 * time, a main-thread handler, a shared image cache, an entity database, key-value storage, JSON
 * configuration and reporting hooks. DanmakuBusinessManager holds one implementation in its
 * danmakuBusiness field.
 */
package com.tencent.jaltalor.component.danmaku.business

import android.os.Handler
import android.util.LruCache

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.db.EntityManagerFactory

/**
 * All of these members are abstract, so an implementation must supply each one.
 */
interface IDanmakuBusiness {

    /**
     * GRAY_FEATURE_WEB_SOCKET_DANMAKU has the same value as LIVE_ASSUSTANT, so a bare 0 only has
     * meaning from where it is used.
     */
    companion object {
        //直播助手
        const val LIVE_ASSUSTANT = 0

        //电竞平台
        const val EGAME = 1

        /**
         * 标记灰度功能是否支持
         */
        const val GRAY_FEATURE_WEB_SOCKET_DANMAKU = 0
    }

    /**
     * 业务id
     */
    val businessId: Int

    /**
     * 面向对象database
     */
    val entityManagerFactory: EntityManagerFactory

    /**
     * 主线程的handler
     */
    val uiHandler: Handler

    /**
     * 共享的imagecache
     */
    val imageCache: LruCache<String, Any>?

    /**
     *获取弹幕的uid
     */
    val uid: Long

    /**
     * debug版本
     */
    val isDebugVersion: Boolean

    /**
     *获取登陆态
     */
    val isLogin: Boolean

    /**
     * 获取登陆用户的openid
     */
    val loginAccountOpenid: String

    /**
     * 登陆类型
     */
    val loginType: Int

    /**
     *获取服务器时间
     */
    val serverTime: Long

    /**
     *弹幕配置
     */
    val danmakuConfig: IDanmakuConfig

    /**
     * 用户配置存取
     */
    fun saveCommonString(key: String, value: String)
    /**
     * Reads a value under the same key used with saveCommonString, falling back to defValue.
     */
    fun readCommonString(key: String, defValue: String): String

    /**
     *获取礼物弹幕颜色
     */
    fun getGiftDanmakuColor(giftCost: Int): Int


    /**
     * 获取websocket登陆的host
     */
    val webSocketDanmakuAddr: String


    /**
     * 上报websocket信息
     */
    fun reportWebSocketInfo(connectResult: String,
                            connectTime: String, connectErrorMsg: String)


    /**
     * 上报top danmaku头条的信息
     */
    fun reportHeadLineDanmaku(extMap: Map<String, String>)

    /**
     * The danmaku and config JSON take a memory argument while the holder JSON takes none; all
     * three may return null, so callers must handle a missing config.
     */
    interface IDanmakuConfig {

        // The result is a fastjson JSONObject, and it is nullable.
        fun getDanmakuJson(memory: Int): JSONObject?

        fun getHolderJson(): JSONObject?

        fun getConfigJson(memory: Int): JSONObject?

    }

    /**
     * 检测是否命中灰度
     */
    fun getGrayFeatureSupport(type: Int): Any?
}
