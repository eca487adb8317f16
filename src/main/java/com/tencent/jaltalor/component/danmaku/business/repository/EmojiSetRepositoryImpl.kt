/*
 * Loads the custom emoji sets from the database or from the server and turns the flat rows into
 * one insertion-ordered map per emoji type. The server path flattens the response, replaces every
 * stored emoji with the new list in one transaction, then groups that list; the database path only
 * reads and groups.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji.SGetEmojiReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji.SGetEmojiRsp
import com.tencent.jaltalor.component.danmaku.business.wns.WnsCommand
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import io.reactivex.Observable
import java.util.LinkedHashMap

/**
 * The custom emoji sets by emoji type (1 guardian, 2 normal), each an ordered map from the emoji's
 * text token "[name]" to the emoji. initEmojiSetFromServer pulls them and stores them in the
 * database; loadEmojiSet reads them back from it.
 */
class EmojiSetRepositoryImpl : IEmojiSetRepository {

    override fun loadEmojiSet(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>> =
        Observable.fromCallable {
            // A null query result becomes an empty list, so the result is an empty SparseArray
            // rather than an error.
            val entities = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
                .query(EmocationEntity::class.java)
                ?.filterIsInstance<EmocationEntity>() ?: emptyList()
            group(entities)
        }

    override fun initEmojiSetFromServer(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>> {
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd(WnsCommand.CMD_GET_EMOJI)
            .build()
        toServiceMsg.requestPacket = SGetEmojiReq()
        return WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, SGetEmojiRsp::class.java)
            .map { msg ->
                val entities = ArrayList<EmocationEntity>()
                // A null data, emoji map or item list is skipped; each item's text wraps its name
                // in brackets, e.g. name "smile" gives "[smile]".
                msg.data?.emojis?.forEach { (type, items) ->
                    items?.forEach { entities.add(EmocationEntity(type, "[${it.name}]", it.name, it.url)) }
                }
                // Saved before grouping, so the database holds the new set when subscribers
                // receive it; if saving throws, the Observable errors instead of emitting.
                save(entities)
                group(entities)
            }
    }

    private fun save(entities: List<EmocationEntity>) {
        val manager = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
        // The clear and the inserts share one transaction; end runs in finally whether or not
        // commit was reached.
        manager.transaction.begin()
        try {
            manager.clear(EmocationEntity::class.java)
            entities.forEach { manager.persistOrReplace(it) }
            manager.transaction.commit()
        } finally {
            manager.transaction.end()
        }
    }

    private fun group(entities: List<EmocationEntity>): SparseArray<LinkedHashMap<String, EmocationEntity>> {
        val result = SparseArray<LinkedHashMap<String, EmocationEntity>>()
        for (entity in entities) {
            // A type's map is created with its first entity; a later entity with the same text
            // replaces the value but keeps the first position.
            val set = result[entity.type] ?: LinkedHashMap<String, EmocationEntity>().also { result.put(entity.type, it) }
            set[entity.text] = entity
        }
        return result
    }
}
