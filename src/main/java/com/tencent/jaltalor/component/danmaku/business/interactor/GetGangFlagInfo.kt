/*
 * Exposes gang flag data from GangFlagInfoRepositoryImpl through three routes: a server load that
 * runs on RxSchedulers.heavyTask() and delivers on the main thread, a local load that returns the
 * repository's Int on the caller's thread, and a level lookup in the repository's gangFlagCache.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor

import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import com.tencent.jaltalor.component.danmaku.business.repository.GangFlagInfoRepositoryImpl
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 获取帮派旗帜数据
 */
class GetGangFlagInfo {

    fun loadFlagInfoFromServer(): Observable<ArrayList<GangFlagEntity>> = GangFlagInfoRepositoryImpl.loadGangFlagInfo().subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())

    fun loadFlagInfoFromLocal(): Int {
        return GangFlagInfoRepositoryImpl.loadLocalGangFlagInfo()
    }

    companion object {

        /**
         * Needs no instance, and returns null when gangFlagCache has no entry for that level.
         */
        fun getFlagInfoByLevel(level: Int): GangFlagEntity? {
            return GangFlagInfoRepositoryImpl.gangFlagCache.get(level)
        }
    }
}
