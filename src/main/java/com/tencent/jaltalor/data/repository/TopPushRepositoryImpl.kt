/*
 * Serves the top-push config and fetches top-push anchor data over WNS. The config is stored under
 * the top_push_config selection and parsed from JSON bytes into TopPushConfig. The anchor request
 * builds a command message, attaches a request holding the anchor id and maps the reply through
 * TopPushAnchorMapper.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.ITopPushRepository
import com.tencent.jaltalor.protocol.JaltaLorTopPush.SGetTopPushAnchorReq
import com.tencent.jaltalor.protocol.JaltaLorTopPush.SGetTopPushAnchorRsp
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData
import io.reactivex.Observable

object TopPushRepositoryImpl : SingleJsonGlobalConfig<TopPushConfig>(), ITopPushRepository {
    private const val TAG = "TopPushRepositoryImpl"

    private const val SELECTION = "top_push_config"


    /**
     * There are no built-in default bytes; parseConfig turns null bytes into an all-zero
     * TopPushConfig.
     */
    override fun getDefaultByteArray(): ByteArray? {
        return null
    }

    override val selection: String get() {
        return SELECTION
    }

    /**
     * The returned Observable emits only the anchor data field of the reply.
     */
    override fun getTopPushAnchorData(wnsAnchorId: Long): Observable<STopPushAnchorData> {
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg.top_push_srf_svr.DefObj#get_top_push_anchor")
            .build()
        val request = SGetTopPushAnchorReq(wnsAnchorId)
        toServiceMsg.requestPacket = request
        return WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, SGetTopPushAnchorRsp::class.java)
            .map(TopPushAnchorMapper)
    }

    override fun parseConfig(bytes: ByteArray?): TopPushConfig? {
        if (bytes == null) {
            return TopPushConfig()
        }

        // Any parse failure is logged and yields an all-zero config, whose isConfigUseful is
        // false.
        return try {
            Gson().fromJson(String(bytes, Charsets.UTF_8), TopPushConfig::class.java)
        } catch (throwable: Throwable) {
            GLog.e(TAG, throwable.message)
            TopPushConfig()
        }
    }

}
