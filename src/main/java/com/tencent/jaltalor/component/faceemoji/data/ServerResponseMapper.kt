/*
 * Turns the server's emoji response into the emoji map and, as a side effect, replaces the local
 * database cache with the same data. It runs inside the map step of the server request, so every
 * successful server load rewrites both cache tables. Each emoji becomes one FaceEmojiEntity row
 * plus one FaceEmojiStaticEntity row per static material. Each static row carries the emoji id so
 * the database loader can regroup them.
 */
package com.tencent.jaltalor.component.faceemoji.data

import android.util.SparseArray
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiStaticInfo
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorEmoji.SGetVCInteractiveEmoijRsp
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Function

internal object ServerResponseMapper : Function<FromServiceMsg<SGetVCInteractiveEmoijRsp>, LinkedHashMap<Int, FaceEmojiInfo>> {

    override fun apply(resp: FromServiceMsg<SGetVCInteractiveEmoijRsp>): LinkedHashMap<Int, FaceEmojiInfo> {
        return parseEmojiResponse(resp)
    }

    fun parseEmojiResponse(resp: FromServiceMsg<SGetVCInteractiveEmoijRsp>): LinkedHashMap<Int, FaceEmojiInfo> {
        val emojiMap = LinkedHashMap<Int, FaceEmojiInfo>()
        val rsp = resp.data
        val entityManager = BaseApplication.getBaseApplication()
            .entityManagerFactory
            .createEntityManager()
        // Both tables are emptied first, so after the commit the cache holds only the emojis from
        // this response. Emojis the server no longer returns disappear.
        entityManager.clear(FaceEmojiStaticEntity::class.java.simpleName)
        entityManager.clear(FaceEmojiEntity::class.java.simpleName)
        // All rows for this response are written inside one transaction, which is committed and
        // ended after the loop.
        entityManager.transaction.begin()
        GLog.i("FaceEmoji.Repository", "initFaceEmojiFromServer success emoji count = ${rsp.vc_emoij_list.size}")
        rsp.vc_emoij_list.forEach {
            val staticMap = SparseArray<FaceEmojiStaticInfo>()
            // Each static material is written to the database and also added to this emoji's
            // in-memory SparseArray under the same static id, so both copies match.
            it.static_emoij_material_list.forEach { (staticId, staticEntry) ->
                entityManager.persistOrReplace(
                    FaceEmojiStaticEntity(
                        it.emoij_id,
                        staticId,
                        staticEntry.name,
                        staticEntry.url
                    )
                )
                staticMap.put(staticId, FaceEmojiStaticInfo(staticEntry.name, staticEntry.url))
            }
            val faceEmojiInfo = FaceEmojiInfo(
                it.emoij_id,
                it.emoij_name,
                it.description_title,
                it.description_content,
                it.dynamic_face_emoij_material,
                it.dynamic_panel_emoij_material,
                it.static_panel_emoij_material,
                staticMap
            )
            // Map order follows the response list. A repeated emoij_id replaces the value but
            // keeps its first position.
            emojiMap[it.emoij_id] = faceEmojiInfo
            entityManager.persistOrReplace(
                FaceEmojiEntity(
                    it.emoij_id,
                    it.emoij_name,
                    it.description_title,
                    it.description_content,
                    it.dynamic_face_emoij_material,
                    it.dynamic_panel_emoij_material,
                    it.static_panel_emoij_material
                )
            )
        }
        entityManager.transaction.commit()
        entityManager.transaction.end()
        return emojiMap
    }

}
