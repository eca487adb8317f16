/*
 * Answers the page's getFeedsData call. It reads a uid from the JSON argument, asks
 * ClubFeedsManager for that user's feed upload requests, and sends them back to the named callback
 * through callJsById as a JSON array string. When uid is empty or not numeric, nothing is sent
 * back, yet doHandle still returns true. Only a missing argument array returns false.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.domain.club.ClubFeedsManager
import org.json.JSONArray
import org.json.JSONObject

class GetFeedsDataHandler:DataJsPluginHandler(){

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params  = JSONObject(args!![0])
        val callback = params.optString("callback")
        val anchorUID = params.optString("uid")
        if (!TextUtils.isEmpty(anchorUID)) {
            try {
                // A uid such as "123" becomes 123L. A value like "12a" throws
                // NumberFormatException, which is only logged.
                callJsById(hybridId,callback,getUploadFeedsData(anchorUID.toLong(),false))
            } catch (e:NumberFormatException) {
                GLog.e(TAG,"haneld ${fetchMethodName()} error: $e")
            }
        }
        return true
    }

    /**
     * The user's feed uploads still in flight (ClubFeedsManager), oldest first, as a JSON array for
     * the page: id, type, title, text, the local paths of the pictures, and the video's vid, cover
     * and duration.
     */
    private fun getUploadFeedsData(uid: Long, community: Boolean): String {
        val list = JSONArray()
        // doHandle always passes false as the community flag.
        for (request in ClubFeedsManager.getInstance().query(uid, community)) {
            val feeds = request.clubFeeds
            list.put(JSONObject().put("id", feeds.id).put("type", feeds.type).put("title", feeds.title)
                .put("text", feeds.originText).put("pics", JSONArray(feeds.picList.map { it.path }))
                .put("vid", feeds.vid).put("cover", feeds.cover).put("duration", feeds.duration))
        }
        return list.toString()
    }

    override fun fetchMethodName(): String {
        return "getFeedsData"
    }
}
