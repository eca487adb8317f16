/*
 * Keeps achievement medal entries in a concurrent in-memory map keyed by id. loadConfigFromNet
 * runs MedalListFetcher on a background scheduler. The fetcher fills the map from the database
 * when it is empty and then asks the server for a newer list. MedalListResponseHandler then
 * rewrites both the database and the map.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.AchievementMedalEntity
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

object AchievementMedalRepository : IAchievementMedalRepository {

    private const val TAG = "AchievementMedalRepository"

    /*
     * 内存缓存
     */
    internal val cache = ConcurrentHashMap<String, AchievementMedalEntity>()

    /**
     * 获取对应id的成就墙
     * */
    override fun getAchievementMedalByCache(id: String): AchievementMedalEntity? {
        // An empty id returns null without touching the map.
        return if (id.isNotEmpty()) cache[id] else null
    }

    /**
     * 后台加载数据
     * */
    override fun loadConfigFromNet() {
        Observable.just(true)
                .flatMap(MedalListFetcher)
                .subscribeOn(RxSchedulers.heavyTask()).subscribe(LoadSuccessConsumer, LoadErrorConsumer)
    }

    /*
      * 后台线程加载本地数据
      */
    override fun loadConfigFromDB() {
        // Only an empty cache is filled from the database, so data already loaded from the network
        // is not overwritten by stored rows.
        if(cache.size <= 0) {
            val entityManger = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
            val medals = entityManger.query(AchievementMedalEntity::class.java)
            if (medals != null) {
                for (item in medals) {
                    val entity = item as? AchievementMedalEntity
                    if (entity != null) {
                        // A repeated id overwrites the earlier row.
                        cache[entity.id] = entity
                    }
                }
            }
        }
        GLog.i(TAG, "cacheDb to Mem size=${cache.size}")
    }


}
