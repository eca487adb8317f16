package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.gamebooking.PreDownloadRsp
import io.a.ab

/**
 * Report and booking both key items by the appId string.
 */
interface IGameBookingDownloadRepository {

    fun getPreDownloadList():ab<PreDownloadRsp>

    fun reportPreDownloadItem(appId:String, step: Int):ab<Boolean>

    fun bookPreDownloadItem(appId:String):ab<Boolean>
}
