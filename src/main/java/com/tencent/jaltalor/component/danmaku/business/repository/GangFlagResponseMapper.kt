/*
 * Maps the gang config response to GangFlagEntity objects and persists them. apply delegates to
 * mapToEntities, which first calls loadLocalGangFlagInfo to get the local version. Only when the
 * response's version_code is larger does it clear the stored table, rebuild it inside one
 * transaction and update gangFlagCache.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang.SGetAllGangConfigRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import io.reactivex.functions.Function

internal object GangFlagResponseMapper : Function<FromServiceMsg<SGetAllGangConfigRsp>, ArrayList<GangFlagEntity>> {
    override fun apply(t: FromServiceMsg<SGetAllGangConfigRsp>): ArrayList<GangFlagEntity> {
        return mapToEntities(t)
    }

    /**
     * Replaces the stored gang flags when the server version is newer than the local one.
     */
    private fun mapToEntities(t: FromServiceMsg<SGetAllGangConfigRsp>): ArrayList<GangFlagEntity> {
        val list = ArrayList<GangFlagEntity>()
        // For example, a local version of 3 and a version_code of 5 replace the data. Equal
        // versions skip the block, so subscribers receive an empty list rather than the cached
        // entries.
        if (GangFlagInfoRepositoryImpl.loadLocalGangFlagInfo() < t.data.version_code) {
            GLog.i(GangFlagInfoRepositoryImpl.TAG, "request gang data from server")
            val manager =
                DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
            manager.clear(GangFlagEntity::class.java.simpleName)
            manager.transaction.begin()
            for (entry in t.data.mp_level_config) {
                // Each map key is the level; every entity stores the response version converted to
                // Int.
                val entity = GangFlagEntity(
                    t.data.version_code.toInt(), entry.key, entry.value.medal_icon, entry.value.small_flag_icon,
                    entry.value.big_flag_icon, entry.value.colour
                )
                list.add(entity)
                GangFlagInfoRepositoryImpl.gangFlagCache[entry.key] = entity
                manager.persistOrReplace(entity)
            }
            manager.transaction.commit()
            manager.transaction.end()
        }
        return list
    }
}
