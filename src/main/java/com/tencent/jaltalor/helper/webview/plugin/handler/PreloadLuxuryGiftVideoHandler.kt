/*
 * Handles preloadLuxuryGiftVideo. It checks the gift id and anchor id, looks up the gift in
 * LuxGiftRepositoryImpl, and starts downloading its landscape and portrait media. The page learns
 * the outcome through the callback's result field.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import org.json.JSONObject

class PreloadLuxuryGiftVideoHandler : DataJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "preloadLuxuryGiftVideo"
    }

    /**
     * {"gift_id":"","anchor_id":0,"callback":""}
     */
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonParam = JSONObject(args[0])
        val callback = jsonParam.optString("callback")
        val luxGiftId = jsonParam.optString("gift_id", "")
        // A missing anchor_id becomes 0, which the check below rejects.
        val anchorId = jsonParam.optLong("anchor_id", 0L)

        // Both fields are needed: {"gift_id":"g1","anchor_id":0} is rejected with result -1, but
        // the call still returns true.
        if (TextUtils.isEmpty(luxGiftId) || anchorId == 0L) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, param wrong (giftid:$luxGiftId, " +
                    "anchorId:$anchorId)")
            callJsById(hybridId, callback, "{\"result\":-1}")
            return true
        }
        GLog.w(tag, "handle ${fetchMethodName()} success, param(giftid:$luxGiftId, anchorId:$anchorId)")
        // Result 0 follows right after the download requests, even when the gift id is unknown to
        // the repository.
        preDownload(luxGiftId)
        callJsById(hybridId, callback, "{\"result\":0}")
        return true
    }

    /**
     * An unknown gift id does nothing. Each orientation that is present gets its own download
     * request, landscape first.
     */
    private fun preDownload(luxGiftId: String) {
        val luxGiftInfo = LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(luxGiftId)
        if (luxGiftInfo != null) {
            val landscape = luxGiftInfo.landscape
            val portrait  = luxGiftInfo.portrait
            if (landscape != null) {
                LuxGiftRepositoryImpl.getInstance().downloadLuxGift(landscape)
            }

            if (portrait != null) {
                LuxGiftRepositoryImpl.getInstance().downloadLuxGift(portrait)
            }
        }
    }

}
