/*
 * Fetches gift face materials from the server over WNS and keeps them in a map keyed by emoji id,
 * which getGiftFaceInfo reads. updateGiftFace returns an Observable whose map step clears and
 * refills that map from the response. Lookups therefore only find entries after a response has
 * been mapped. The map is shared state of this singleton object.
 */
package com.tencent.jaltalor.component.faceemoji.data

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiStaticInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.protocol.JaltaLorEmoji.SGetPatFaceMaterialReq
import com.tencent.jaltalor.protocol.JaltaLorEmoji.SGetPatFaceMaterialRsp
import io.reactivex.Observable

object GiftFaceRepository {
    private const val TAG = "GiftFaceRepository"

    /**
     * Insertion order follows the server's materials list; the Observable emits this same
     * instance, not a copy.
     */
    private val mGiftFaceMap = LinkedHashMap<Int, FaceEmojiInfo>()

    fun updateGiftFace(): Observable<LinkedHashMap<Int, FaceEmojiInfo>> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.emoji_srf_svr.DefObj#GetPatFaceMaterial")
                .build()

        toServiceMsg.requestPacket = SGetPatFaceMaterialReq()

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetPatFaceMaterialRsp::class.java)
                .map { rp: FromServiceMsg<SGetPatFaceMaterialRsp> ->
                    // rebuild the cached gift face map from the server response
                    mGiftFaceMap.clear()
                    val rsp = rp.data
                    GLog.i(TAG, "updateGiftFace success! gift face count = ${rsp.materials.size}")
                    // A repeated emoij_id overwrites the earlier entry but keeps the position of
                    // its first insertion, as LinkedHashMap does.
                    rsp.materials.forEach {
                        val emojiStaticInfos = SparseArray<FaceEmojiStaticInfo>()
                        // Sub-emoji entries are stored by their key; a repeated key in
                        // SparseArray.put replaces the earlier one.
                        it.static_emoij_material_list.forEach {
                            val subEmojiId = it.key
                            val subEmojiItem = it.value
                            emojiStaticInfos.put(subEmojiId, FaceEmojiStaticInfo(subEmojiItem.name, subEmojiItem.url))
                        }
                        val faceEmojiInfo = FaceEmojiInfo(it.emoij_id, it.emoij_name, it.description_title, it.description_content,
                                it.dynamic_face_emoij_material, it.dynamic_panel_emoij_material, it.static_panel_emoij_material,
                                emojiStaticInfos)

                        mGiftFaceMap[it.emoij_id] = faceEmojiInfo
                    }

                    mGiftFaceMap
                }
                .doOnError { error: Throwable ->
                    GLog.e(TAG, "initFaceEmojiFromServer error: ", error)
                }
    }

    /**
     * Returns null for a null id, an unknown id, or before any response has been mapped.
     */
    fun getGiftFaceInfo(faceId: Int?): FaceEmojiInfo? {
        return mGiftFaceMap[faceId]
    }
}
