/*
 * Declares personal center data across three tiers: a memory cache, a local DB read and save, and
 * network requests. It also declares a sign-in task fetch with a default result.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData
import io.reactivex.Observable

interface IPersonCenterRepository {

    /**
     * 从本地sqlDb获取上次数据
     */
    fun readPersonDataFromLocal(): Observable<PersonData>

    /**
     * 请求网络，获取最新数据
     */
    fun requestPersonCenterData(uid: Long): Observable<PersonData>

    /***
     * 读取内存中的缓存信息
     */
    fun getMemoryCacheData(): PersonData


    /**
     * save data to local db
     */
    fun saveToLocal(personData: PersonData): Observable<Int>

    /**
     * Fetches SignInData for uid. getDefaultTaskData provides a page-filling result for when this
     * network request fails.
     */
    fun requestUserTaskData(uid: Long, isForce: Boolean): Observable<SignInData>

    /***
     * 当请求网络失败时，给与本地返回一份默认的数据填充页面，不至于显示破损的bar
     */
    fun getDefaultTaskData(): SignInData
    /***
     * 清除缓存数据，
     * 会在私信或者用户信息页改变以后使用
     */
    fun clearMemoryCache()
}
