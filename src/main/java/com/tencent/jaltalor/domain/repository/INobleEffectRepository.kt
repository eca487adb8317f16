/*
 * Declares noble benefit loading from network or DB, plus cache clearing.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

/**
 * repository用于获取贵族的权益数据
 */
interface INobleEffectRepository {
    /**
     * Tags the source that loadNobleInfo emits: 0 for net, 1 for DB.
     */
    enum class DataFromSource(val from:Int){
        FROM_NET(0), FROM_DB(1)}
    /**
     * 从网络获取用户当前贵族权限数据
     */
    fun loadNobleInfo(): Observable<DataFromSource>

    /**
     * 从本地DB获取用户的贵族权益数据
     */
    fun loadNobleInfoFromDb()

    /**
     * 清除缓存数据
     */
    fun clearCache()
}
