/*
 * Produces the face emoji map, keyed by emoji id, from either the server or the local database
 * cache. The server path sends one request and maps the response with ServerResponseMapper, which
 * also rewrites the cache. ServerErrorLogger logs server errors, which still reach the subscriber.
 * The database path rebuilds the same map from two tables: it groups static materials by emoji id,
 * then reads one row per emoji. It falls back to the server when no static rows exist.
 */
package com.tencent.jaltalor.component.faceemoji.data

import android.util.SparseArray
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiStaticInfo
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.protocol.JaltaLorEmoji.SGetVCInteractiveEmoijReq
import com.tencent.jaltalor.protocol.JaltaLorEmoji.SGetVCInteractiveEmoijRsp
import io.reactivex.Observable

object FaceEmojiRepository {

    private const val TAG = "FaceEmoji.Repository"

    fun initFaceEmojiFromServer(): Observable<LinkedHashMap<Int, FaceEmojiInfo>> {
        //请求网络协议
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg.emoji_srf_svr.DefObj#GetVCEmoij")
            .build()
        // An empty request object is attached, with no fields set on it here.
        toServiceMsg.requestPacket = SGetVCInteractiveEmoijReq()

        // doOnError only logs, so the error still propagates to whoever subscribes.
        return WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, SGetVCInteractiveEmoijRsp::class.java)
            .map(ServerResponseMapper)
            .doOnError(ServerErrorLogger)
    }

    fun initFaceEmojiFromDB(): Observable<LinkedHashMap<Int, FaceEmojiInfo>> {
        val entityManager = BaseApplication.getBaseApplication()
                .entityManagerFactory
                .createEntityManager()

        // The outer key is the emoji id and the inner key is the static id. Rows (3,1), (3,2) and
        // (5,1) give {3: {1, 2}, 5: {1}}; a repeated pair replaces the earlier entry.
        val staticInfoMap = SparseArray<SparseArray<FaceEmojiStaticInfo>>()
        val staticInfos = entityManager.query(FaceEmojiStaticEntity::class.java)
        staticInfos?.filter { it is FaceEmojiStaticEntity }
                ?.forEach {
                    it as FaceEmojiStaticEntity
                    val map = if (staticInfoMap.indexOfKey(it.emojiId) >= 0) {
                        staticInfoMap[it.emojiId]
                    } else {
                        SparseArray<FaceEmojiStaticInfo>().apply {
                            staticInfoMap.put(it.emojiId, this)
                        }
                    }
                    map.put(it.staticId, FaceEmojiStaticInfo(it.name, it.url))
                }
        // With no static rows the cache counts as empty and the server is asked instead, even if
        // emoji rows exist.
        if (staticInfoMap.size() == 0) {
            return initFaceEmojiFromServer()
        }

        // LinkedHashMap keeps emojis in query order. A repeated id overwrites the value but keeps
        // its first position.
        val emojiMap = LinkedHashMap<Int, FaceEmojiInfo>()
        val emojiList = entityManager.query(FaceEmojiEntity::class.java)
        emojiList?.filter { it is FaceEmojiEntity }
                ?.forEach {
                    it as FaceEmojiEntity
                    // An emoji with no static rows gets an empty SparseArray rather than null.
                    val staticMap = staticInfoMap[it.id] ?: SparseArray<FaceEmojiStaticInfo>()
                    val emojiInfo = FaceEmojiInfo(
                            it.id,
                            it.name,
                            it.descriptionTitle,
                            it.descriptionContent,
                            it.dynamicFaceUrl,
                            it.dynamicPanelUrl,
                            it.staticPanelUrl,
                            staticMap
                    )
                    emojiMap[it.id] = emojiInfo
                }
        // All queries have already run on the calling thread, so subscribing only emits this
        // finished map.
        return Observable.just(emojiMap)
    }

}
