/*
 * Decodes a WUP-encoded payload once, at construction, into a model chosen by an integer type tag.
 * The result is exposed through data and through checks that classify the item as ad, live or
 * video-bearing.
 */
package com.tencent.jaltalor.data.model.live

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveBaseInfo.SGameLiveListBaseItem
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SBannerDataItem
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem
import com.tencent.wns.util.WupTool

class GameDataItem(val type: Int, private val byteArray: ByteArray) {
    private val real: Any?

    init {
        // decode the payload according to its item type
        real = when (type) {
            // Type 0 is a live-list item that is passed to GameLiveData together with the current
            // time in milliseconds.
            0 -> {
                GameLiveData.generateBySGameLiveDataItem(
                        WupTool.decodeWup(SGameLiveListBaseItem::class.java, byteArray)
                        , System.currentTimeMillis())
            }
            // Type 1 is mapped to the video model through VideoRecommandRepository. Types 2 and 3
            // keep the decoded protocol object.
            1 -> {
                VideoRecommandRepository.map(WupTool.decodeWup(SVodDetailItem::class.java, byteArray))
            }
            2 -> {
                WupTool.decodeWup(SSpaDistributeItem::class.java, byteArray)
            }
            3 -> {
                WupTool.decodeWup(SBannerDataItem::class.java, byteArray)
            }
            else -> Any()

        }
    }

    /**
     * An unknown type tag yields a plain Any, so data is non-null but every check below returns
     * false.
     */
    val data: Any? get() = real
    fun isAd() = real is SSpaDistributeItem
    fun isLive() = real is GameLiveData.GameLiveItem
    /**
     * An ad counts only when its content_type equals 2. The is check smart-casts real so that
     * content_type can be read.
     */
    fun containVod() = real is VodDetailItem || (real is SSpaDistributeItem && real.content_type == 2)
}
