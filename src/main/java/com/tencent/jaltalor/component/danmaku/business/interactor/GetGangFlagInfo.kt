package com.tencent.jaltalor.component.danmaku.business.interactor

import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import com.tencent.jaltalor.component.danmaku.business.repository.GangFlagInfoRepositoryImpl
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.a.ab
import io.a.a.b.a

/**
 * 获取帮派旗帜数据
 */
class GetGangFlagInfo {

    /**
     * Server loads run on the heavyTask scheduler, unlike the lightTask scheduler used for emoji
     * sets.
     */
    fun loadFlagInfoFromServer(): ab<ArrayList<GangFlagEntity>> = GangFlagInfoRepositoryImpl.loadGangFlagInfo().c(RxSchedulers.heavyTask()).a(a.a())

    fun loadFlagInfoFromLocal(): Int {
        return GangFlagInfoRepositoryImpl.loadLocalGangFlagInfo()
    }

    companion object {

        /**
         * Reads only the repository cache and may return null for a level it doesn't hold.
         */
        fun getFlagInfoByLevel(level: Int): GangFlagEntity? {
            return GangFlagInfoRepositoryImpl.getGangFlagCache().get(level)
        }
    }
}
