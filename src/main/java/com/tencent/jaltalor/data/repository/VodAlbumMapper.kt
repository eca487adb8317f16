/*
 * Turns a get_vod_album_list reply into one VodAlbumWrapper, emitted as a single-item Observable
 * for the flatMap in AnchorDetailVideoImpl.getVodAlbumList. Albums are filtered by type. For each
 * kept album, its first video becomes a LiteVodDetailItem, which is wrapped in a VodAlbumItem with
 * the album's id, title, type and size, in reply order.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.VodGifItem
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetVodAlbumListRsp

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.ArrayList

object VodAlbumMapper : Function<FromServiceMsg<SGetVodAlbumListRsp>, Observable<VodAlbumWrapper>> {
    override fun apply(o: FromServiceMsg<SGetVodAlbumListRsp>): Observable<VodAlbumWrapper> {
        return o.toVodAlbumWrapper()
    }

    fun FromServiceMsg<SGetVodAlbumListRsp>.toVodAlbumWrapper(): Observable<VodAlbumWrapper> {
        val list = ArrayList<VodAlbumItem>()
        data.let {
            for (item in it.vod_album_list) {
                // only album types 1, 2 and 3 are kept
                if (item.album_type == 1 || item.album_type == 2 || item.album_type == 3) {
                    // These lines copy album_first_vod the same way AnchorDetailVideoImpl.mapData
                    // copies an SVodItem, including the equals-1 flag tests and the empty-string
                    // fallback for a null right_tag. The two produce matching items only while
                    // they are changed together.
                    val vodItem = LiteVodDetailItem()
                    vodItem.id = item.album_first_vod.vid
                    vodItem.title = item.album_first_vod.title
                    vodItem.createTime = item.album_first_vod.timestamp
                    vodItem.duration = item.album_first_vod.duration
                    vodItem.playNum = item.album_first_vod.watch.toLong()
                    vodItem.videoFace = item.album_first_vod.cover_url
                    vodItem.rightTag = item.album_first_vod.right_tag?.name ?: ""
                    vodItem.isTop = item.album_first_vod.is_top == 1
                    vodItem.isPayVideo = item.album_first_vod.is_pay == 1
                    vodItem.isPayVideoHasPay = item.album_first_vod.pay_status == 1
                    vodItem.appid = item.album_first_vod.appid
                    vodItem.channelSourceType = item.album_first_vod.source
                    vodItem.categoryName = item.album_first_vod.category_name
                    vodItem.gifList = ArrayList<VodGifItem>()
                    // Inside this lambda, it is the gif entry, which shadows the reply bound by
                    // data.let above.
                    item.album_first_vod.gif_list.forEach { it ->
                        val gifItem = VodGifItem()
                        gifItem.width = it.width
                        gifItem.height = it.height
                        gifItem.url = it.url
                        vodItem.gifList.add(gifItem)
                    }
                    val albumItem = VodAlbumItem(item.album_id, item.album_title, item.album_type, item.album_size, vodItem)
                    list.add(albumItem)
                }
            }
        }
        // total_num is the reply's count, not list.size, so filtered-out albums are not
        // subtracted: five albums with one of type 4 give four items and the reply's unchanged
        // total. The wrapper takes total_num before is_end, the opposite order from LiveVideoData
        // and LocalVideoData.
        return Observable.just(VodAlbumWrapper(list, data.total_num, data.is_end))
    }
}
