package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.entity.ShowHistory
import io.a.ab

interface IShowTimeRepository {
    /**
     * 更新展示历史记录
     */
    fun updateShowHistory(newHistory : ShowHistory): ab<Boolean>

    /**
     * History is loaded by a Long uin, while the ad reports below take uin as an Int.
     */
    fun loadShowHistory(uin: Long): ab<ArrayList<ShowHistory>>

    /**
     * 拉取和更新广告展示时间，展示次数
     */
    fun reportAdShow(uin : Int, id : Int, time : Long) : ab<Boolean>

    /**
     * 拉取和更新广告展示时间，展示次数
     */
    fun reportAdClose(uin : Int, id : Int, time : Long) : ab<Boolean>
}
