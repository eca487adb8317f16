/*
 * Fetches two danmaku type filter configurations from the server's global config command, parses
 * each JSON value with Gson, and caches the result on one shared instance. Both methods follow the
 * same path: return the cached object if it is set, otherwise build a get_global_config request
 * for one config name, then map the response to a parsed object that is stored for later calls.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilter
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilterConfig
import com.tencent.jaltalor.domain.repository.IDanmakuFilterRepository
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigReq
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp
import io.reactivex.Observable

/**
 * The private constructor leaves instance as the only object, so the cached filters below are
 * shared by every caller.
 */
class DanmakuFilterRepositoryImpl private constructor() : IDanmakuFilterRepository {
    companion object {
        const val TAG = "DanmakuFilterRepositoryImpl"
        val instance : DanmakuFilterRepositoryImpl = DanmakuFilterRepositoryImpl()
    }

    private val commandStr = "danmaku_type_filter"
    private val danmakuTypeFilterCommandStr = "notification_and_effect_danmaku_type_filter"
    /**
     * Stays null until a response to initConfig has been mapped; the cache is filled inside map,
     * so it is set only after the returned Observable is subscribed and succeeds.
     */
    var currentFilter: DanmakuTypeFilterConfig? = null
    val defFilter: DanmakuTypeFilterConfig = DanmakuTypeFilterConfig(blockSysDanmaku = intArrayOf(1, 8, 22, 23, 28))
    // 获取弹幕类型过滤信息
    override fun initConfig(): Observable<DanmakuTypeFilterConfig> {
        // run is inline, so this return leaves initConfig itself with the cached value, and no
        // request is sent.
        currentFilter?.run {
            return Observable.just(this)
        }

        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_comm_info_svr#get_global_config")
                .build()
        val req = SGetGlobalConfigReq(commandStr, 1)
        toServiceMsg.setRequestPacket(req)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetGlobalConfigRsp::class.java).map {
            // A missing entry under commandStr falls back to an empty JSON object, so Gson builds
            // a config with no fields taken from the payload instead of failing the lookup.
            val conf = it.data.configures[commandStr]?.configure ?: "{}"
            currentFilter = Gson().fromJson(conf, DanmakuTypeFilterConfig::class.java)
            return@map currentFilter!!
        }
    }

    val defaultDanmakuTypeFilter = DanmakuTypeFilter(
            intArrayOf(1, 8, 23, 25, 26, 27, 30),
            intArrayOf(4, 24, 28, 29)
    )
    // The JVM getter name differs so it does not clash with getDanmakuTypeFilter()
    @get:JvmName("getCurrentDanmakuTypeFilter")
    var danmakuTypeFilter: DanmakuTypeFilter? = null
    // 获取弹幕类型过滤内容
    override fun getDanmakuTypeFilter(): Observable<DanmakuTypeFilter> {
        if (danmakuTypeFilter != null) {
            return Observable.just(danmakuTypeFilter!!)
        }

        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_comm_info_svr#get_global_config")
                .build()
        val req = SGetGlobalConfigReq(danmakuTypeFilterCommandStr, 1)
        toServiceMsg.setRequestPacket(req)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetGlobalConfigRsp::class.java).map {
            // Same lookup as in initConfig but under danmakuTypeFilterCommandStr, and the raw
            // string is logged before it is parsed.
            val conf = it.data.configures[danmakuTypeFilterCommandStr]?.configure ?: "{}"
            GLog.i(TAG, "get filter danmaku type str: $conf")
            danmakuTypeFilter = Gson().fromJson(conf, DanmakuTypeFilter::class.java)
            return@map danmakuTypeFilter!!
        }

    }
}
