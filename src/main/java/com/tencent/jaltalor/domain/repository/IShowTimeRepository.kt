/*
 * Saves and loads show history per uin, and reports ad shows and closes with a Long time.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.entity.ShowHistory
import io.reactivex.Observable

interface IShowTimeRepository {
    /**
     * 更新展示历史记录
     */
    fun updateShowHistory(newHistory : ShowHistory): Observable<Boolean>

    /**
     * Takes uin as a Long, while both ad report methods take it as an Int.
     */
    fun loadShowHistory(uin: Long): Observable<ArrayList<ShowHistory>>

    /**
     * 拉取和更新广告展示时间，展示次数
     */
    fun reportAdShow(uin : Int, id : Int, time : Long) : Observable<Boolean>

    /**
     * 拉取和更新广告展示时间，展示次数
     */
    fun reportAdClose(uin : Int, id : Int, time : Long) : Observable<Boolean>
}
