/*
 * Loads gang flag configuration in two ways: loadGangFlagInfo sends a WNS request and has
 * GangFlagResponseMapper turn the response into entities, and loadLocalGangFlagInfo copies stored
 * entities from the database into gangFlagCache. The mapper calls loadLocalGangFlagInfo first, to
 * get the local version it compares against the server's. It also writes new entries into the same
 * cache, so gangFlagCache is state shared by both paths.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang.SGetAllGangConfigReq
import com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang.SGetAllGangConfigRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import io.reactivex.Observable

object GangFlagInfoRepositoryImpl : IGangFlagInfoRepository {
    const val TAG = "GangFlagInfoRepositoryImpl"


    /**
     * Keyed by entity level, so a later entity with the same level replaces the earlier one.
     */
    val gangFlagCache = HashMap<Int, GangFlagEntity>()


    override fun loadGangFlagInfo(): Observable<ArrayList<GangFlagEntity>> {
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg.gang_srf_svr.DefObj#get_all_gang_config")
            .build()
        toServiceMsg.requestPacket = SGetAllGangConfigReq()

        // doOnError only logs through GangFlagErrorHandler, and the error still reaches the
        // subscriber.
        return WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, SGetAllGangConfigRsp::class.java)
            .map(GangFlagResponseMapper)
            .doOnError(GangFlagErrorHandler)
    }


    /**
     * Fills the memory cache from the database if it is empty and returns the
     * version of the cached entries, or 0 if nothing was loaded.
     */
    override fun loadLocalGangFlagInfo(): Int {
        val startTime = System.currentTimeMillis()
        val version: Int
        // When the cache already holds entries, the database is not read and 0 is returned.
        if (gangFlagCache.size > 0) {
            version = 0
        } else {
            val entityList =
                DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
                    .query(GangFlagEntity::class.java)
                    ?.filterIsInstance<GangFlagEntity>()
            if (entityList != null) {
                // The version comes from the last entity in query order. For example, an empty
                // list gives null here, which becomes 0.
                var versionTemp = entityList.lastOrNull()?.version
                if (versionTemp == null) {
                    versionTemp = 0
                }
                version = versionTemp
                for (temp in entityList) {
                    // Duplicate levels keep only the last entity read.
                    gangFlagCache[temp.level] = temp
                }
            } else {
                version = 0
            }
        }

        GLog.i(TAG, "cacheDb to Mem : ${System.currentTimeMillis() - startTime}")
        return version

    }

}
