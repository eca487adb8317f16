/*
 * Answers getRedDotStatus. It reads item_key, anchor_id, version and callback, then runs
 * ReadPlayEntranceRD for that anchor and item. The outcome goes to RedDotStatusSuccessCallback or
 * RedDotStatusErrorCallback, which build the reply. The client version travels in a LongRef so the
 * success callback can compare it with the red dot's version.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.annotation.SuppressLint
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.video.ReadPlayEntranceRD
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class GetRedDotStatusHandler : DataJsPluginHandler() {

    @SuppressLint("RxLeakedSubscription")
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args!![0])
        // item_key, anchor_id and version are required, because getString and getLong throw when
        // they are missing.
        val itemKey = params.getString("item_key")
        val anchorId = params.getLong("anchor_id")
        val versionStr = params.getString("version")
        val callback = params.optString("callback")
        val clientVersionRef = Ref.LongRef()
        // A version that is not a number, such as "v2", leaves -1 here after the
        // NumberFormatException is logged.
        clientVersionRef.element = -1L
        try {
            clientVersionRef.element = versionStr.toLong()
        } catch (e: NumberFormatException) {
            GLog.e(TAG, "parse version error:$e")
        }
        ReadPlayEntranceRD(anchorId,itemKey)
            .execute()
            .subscribe(RedDotStatusSuccessCallback(clientVersionRef ,callback,hybridId) ,
                RedDotStatusErrorCallback(callback,hybridId))
        return true
    }

    override fun fetchMethodName(): String {
        return "getRedDotStatus"
    }
}
