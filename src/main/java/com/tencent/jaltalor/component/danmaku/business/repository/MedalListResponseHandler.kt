/*
 * Applies a medal list reply when its version differs from the one requested and its list is
 * non-empty. It clears the medal table and the memory cache, then refills both from the reply,
 * writing rows inside a transaction.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.AchievementMedalEntity
import com.tencent.jaltalor.protocol.JaltaLorMedal.SGetBarrageMedalListRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import io.reactivex.functions.Function

internal class MedalListResponseHandler(val version: Long) : Function<FromServiceMsg<SGetBarrageMedalListRsp>, Unit> {
    override fun apply(it: FromServiceMsg<SGetBarrageMedalListRsp>) {
        val rsp = it.data
        //更新缓存
        GLog.i("AchievementMedalRepository", "rsp version=${rsp.ver}")
        // An equal version means the stored list is current, so the reply is ignored.
        if (version != rsp.ver) {
            val medals = rsp.medals
            // A null or empty list keeps the old data, so the next request still sends the old
            // version.
            if (medals != null && !medals.isEmpty()) {
                //替换数据库缓存
                val entityManager = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
                entityManager.clear(AchievementMedalEntity::class.java.simpleName)
                entityManager.transaction.begin()
                //memory
                AchievementMedalRepository.cache.clear()
                medals.forEach {
                    val entity = AchievementMedalEntity(rsp.ver, it.medal_key, it.medal_url, it.jump_url)
                    entityManager.persistOrReplace(entity)
                    AchievementMedalRepository.cache[entity.id] = entity
                }
                entityManager.transaction.commit()
                entityManager.transaction.end()
                GLog.i("AchievementMedalRepository", "cacheNet to Mem size=${AchievementMedalRepository.cache.size}")
            }
        }
    }
}
