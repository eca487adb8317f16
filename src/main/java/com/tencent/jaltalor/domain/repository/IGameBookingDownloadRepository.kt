/*
 * Declares pre-download list fetching plus per-appId step reporting and booking, both of which
 * emit Boolean outcomes.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.gamebooking.PreDownloadRsp
import io.reactivex.Observable

interface IGameBookingDownloadRepository {

    fun getPreDownloadList():Observable<PreDownloadRsp>

    fun reportPreDownloadItem(appId:String, step: Int):Observable<Boolean>

    fun bookPreDownloadItem(appId:String):Observable<Boolean>
}
