/*
 * Fetches the album videos linked to a video id. It builds a service message with the album
 * command, attaches the id as its request packet and sends it through the WNS client. The response
 * is then mapped into a list of AlbumVodItem. The nested mapper walks the response's vod list and
 * converts each entry with the object's field-by-field copy, and one shared mapper instance serves
 * every call.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import com.tencent.jaltalor.domain.repository.IVodAlbumRepository
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAndWmByVidReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAndWmByVidRsp
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem
import io.reactivex.Observable
import io.reactivex.functions.Function

object VodAlbumRepositoryImpl : IVodAlbumRepository {

    override fun getDemandRoomAlbumList(vid: String): Observable<List<AlbumVodItem>> {
        // The message is built without a payload, and the request is attached afterwards through
        // requestPacket instead of being passed to build.
        val msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_album_mt_svr#get_ltv_and_wm_by_vid").build()
        val req = SGetLtvAndWmByVidReq(vid)
        msg.requestPacket = req
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetLtvAndWmByVidRsp::class.java)
                .map(AlbumListMapper.MAPPER)
    }

    // Converts the response's vod list into album items; a missing list yields an empty result.
    private class AlbumListMapper private constructor()
        : Function<FromServiceMsg<SGetLtvAndWmByVidRsp>, ArrayList<AlbumVodItem>> {
        override fun apply(o: FromServiceMsg<SGetLtvAndWmByVidRsp>): ArrayList<AlbumVodItem> {
            return toAlbumList(o)
        }

        fun toAlbumList(msg: FromServiceMsg<SGetLtvAndWmByVidRsp>): java.util.ArrayList<AlbumVodItem> {
            val data = msg.data
            val list = ArrayList<AlbumVodItem>()
            // A null vod_list skips the loop, so the subscriber gets an empty list rather than an
            // error. A response holding three items yields three AlbumVodItems in the same order.
            data.vod_list?.forEach {
                list.add(mapAlbumVodItem(it))
            }
            return list
        }

        companion object {
            /**
             * The mapper has no fields, so this one instance is shared by every request.
             */
            val MAPPER = AlbumListMapper()
        }
    }

    /**
     * Copies each field one to one and renames the snake_case protocol fields cover_url and
     * category_name to camelCase; no value is transformed. It is called from the nested mapper,
     * which can reach this private function because the mapper is nested in this object.
     */
    private fun mapAlbumVodItem(sItem: SVodItem): AlbumVodItem {
        return AlbumVodItem(
                vid = sItem.vid,
                title = sItem.title,
                timestamp = sItem.timestamp,
                duration = sItem.duration,
                watch = sItem.watch,
                coverUrl = sItem.cover_url,
                appid = sItem.appid,
                source = sItem.source,
                categoryName = sItem.category_name
        )
    }
}
