/*
 * Keeps the fans brand styles in a memory cache keyed by style id, filled from the database on
 * first use and refreshed from the server. loadFansBrandStyle sends the version of any cached
 * style; saveStyles replaces the table and the cache together, giving every entity the response's
 * version, so the first cached entity stands for all.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.FansBrandStyleEntity
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansCard.PullStyleConfigReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansCard.PullStyleConfigRsp
import com.tencent.jaltalor.component.danmaku.business.wns.WnsCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The fans brand (fans card) styles by style id: kept in memory and in the database, and pulled
 * from the server when its style version differs from the stored one. Each style's content is a
 * JSON object with largeBgUrl, smallBgUrl and jumpUrl.
 */
object FansBrandRepositoryImpl : IFansBrandRepository {
    const val TAG = "FansBrandRepositoryImpl"

    /**
     * The server response is handled on the heavyTask scheduler while lookups may come from other
     * threads, so the cache is a ConcurrentHashMap.
     */
    private val styleCache = ConcurrentHashMap<String, FansBrandStyleEntity>()

    override fun loadFansBrandStyle() {
        if (styleCache.isEmpty()) {
            loadFansBrandStyleFromDb()
        }
        val localVersion = styleCache.values.firstOrNull()?.version ?: ""
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd(WnsCommand.CMD_GET_FANS_BRAND_STYLE)
            .build()
        toServiceMsg.requestPacket = PullStyleConfigReq(localVersion)
        // The result is not returned to the caller; a response goes to saveStyles and an error is
        // only logged.
        WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, PullStyleConfigRsp::class.java)
            .subscribeOn(RxSchedulers.heavyTask())
            .subscribe({ saveStyles(it.data) }, { GLog.e(TAG, "load fans brand style error: $it") })
    }

    override fun getFansBrandByStyleId(styleId: String): FansBrandStyleEntity? {
        // A lookup on an empty cache reads the database first, on the caller's thread.
        if (styleCache.isEmpty()) {
            loadFansBrandStyleFromDb()
        }
        return styleCache[styleId]
    }

    override fun loadFansBrandStyleFromDb() {
        // A null query result returns early and leaves the cache as it was; rows are put over
        // existing keys without clearing the cache.
        val entities = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
            .query(FansBrandStyleEntity::class.java)
            ?.filterIsInstance<FansBrandStyleEntity>() ?: return
        for (entity in entities) {
            styleCache[entity.styleId] = entity
        }
        GLog.i(TAG, "fans brand styles from db: ${entities.size}")
    }

    private fun saveStyles(rsp: PullStyleConfigRsp?) {
        val configs = rsp?.config_map ?: return
        // An empty config map or a version equal to the cached one leaves both the database and
        // the cache unchanged.
        if (configs.isEmpty() || rsp.version == styleCache.values.firstOrNull()?.version) {
            return
        }
        val entities = configs.values.map { style ->
            val content = try {
                // A style_content that is not valid JSON becomes an empty object, so its three
                // URLs are empty strings instead of failing the whole update.
                JSONObject(style.style_content)
            } catch (e: Exception) {
                JSONObject()
            }
            FansBrandStyleEntity().apply {
                // The card id, as a string, is the key getFansBrandByStyleId looks up.
                styleId = style.card_id.toString()
                version = rsp.version
                largeBgUrl = content.optString("largeBgUrl")
                smallBgUrl = content.optString("smallBgUrl")
                jumpUrl = content.optString("jumpUrl")
            }
        }
        val manager = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
        manager.transaction.begin()
        try {
            manager.clear(FansBrandStyleEntity::class.java)
            entities.forEach { manager.persistOrReplace(it) }
            manager.transaction.commit()
        } finally {
            manager.transaction.end()
        }
        // Reached only after the commit; if the transaction throws, the old cache is kept.
        styleCache.clear()
        entities.forEach { styleCache[it.styleId] = it }
        GLog.i(TAG, "fans brand styles updated to version ${rsp.version}: ${entities.size}")
    }
}
