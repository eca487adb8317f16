package com.tencent.jaltalor.domain.repository

import android.util.SparseArray
import com.tencent.jaltalor.data.entity.HorseEntity
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import io.reactivex.Observable

/**
 * @suppress
 *
 * 坐骑信息仓库
 * - 首先从本地数据库中返回全部数据
 * - 然后从wns接口中请求数据
 * - 成功返回后存入数据库
 *
 */
interface IHorseRepository {

    // 获取数据
    fun getZuoqiList(): Observable<SparseArray<HorseEntity>>

    // 只从本地数据库恢复数据
    fun loadListFromDB()

    // 根据id获取
    fun getItem(id: Int): HorseEntity?

    // 根据id获取素材信息
    fun getMaterialInfo(id: Int): LuxGiftInfo?
}
