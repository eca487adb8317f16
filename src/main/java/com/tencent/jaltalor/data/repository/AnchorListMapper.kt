/*
 * Turns a bind anchor list response into BindAnchorData for the multi-video room. Each anchor item
 * becomes a BindAnchorItemData in the same order, and the open_multi_screen flag is passed along
 * next to the list. BindAnchorRepositoryImpl builds a new mapper per request, and the constructor
 * anchorId only goes into the log line.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.domain.interactor.live.BindAnchorData
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetBindAnchorListRsp
import io.reactivex.functions.Function

internal class AnchorListMapper(private val anchorId:Long) : Function<FromServiceMsg<SGetBindAnchorListRsp>, BindAnchorData> {

    override fun apply(sFromMsg: FromServiceMsg<SGetBindAnchorListRsp>): BindAnchorData {
        return mapResponse(sFromMsg)
    }

    private fun mapResponse(
        response: FromServiceMsg<SGetBindAnchorListRsp>
    ): BindAnchorData {
        val bindChatData: MutableList<BindAnchorItemData> = mutableListOf()
        val sGetBindAnchorListRsp: SGetBindAnchorListRsp = response.data
        GLog.i("BindAnchorRepositoryImpl", "getBindAnchorList anchorID = $anchorId rsp list size: ${sGetBindAnchorListRsp.anchor_list.size}")
        sGetBindAnchorListRsp.anchor_list.also { rsp ->
            rsp?.forEach { item ->
                val anchorId =
                    item.anchor_id
                val nickName = item.anchor_name
                val videoTitle = item.title
                val videoCover = item.cover_url
                // Only the first stream's play_url is used; with null or empty stream_infos, or a
                // null play_url, playUrl falls back to an empty string.
                val videoUrl = item.stream_infos?.firstOrNull()?.play_url ?: ""

                val headUrl = item.face_url
                val pid = item.pid
                val dataItem = BindAnchorItemData(anchorId = anchorId, anchorName = nickName, title = videoTitle,
                        cover = videoCover, playUrl =  videoUrl, faceUrl = headUrl, pid = pid)
                bindChatData.add(dataItem)
            }
        }
        // The flag goes into BindAnchorData unchanged, even when the list is empty.
        val openMultiScreen = sGetBindAnchorListRsp.open_multi_screen
        return BindAnchorData(openMultiScreen, bindChatData)
    }
}
