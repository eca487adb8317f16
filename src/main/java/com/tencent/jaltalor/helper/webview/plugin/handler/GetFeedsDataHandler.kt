package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class GetFeedsDataHandler:DataJsPluginHandler(){

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // Only args[0] is read, and it must parse as a JSON object.
        val params  = JSONObject(args!![0])
        val callback = params.optString("callback")
        val anchorUID = params.optString("uid")
        // An empty uid, or one that is not a number (logged), sends no callback, but the call
        // still returns true.
        if (!TextUtils.isEmpty(anchorUID)) {
            try {
                callJsById(hybridId,callback,getUploadFeedsData(anchorUID.toLong(),false))
            } catch (e:NumberFormatException) {
                GLog.e(TAG,"haneld ${fetchMethodName()} error: $e")
            }
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "getFeedsData"
    }
}
