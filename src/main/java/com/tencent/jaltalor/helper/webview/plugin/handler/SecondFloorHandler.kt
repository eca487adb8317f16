/*
 * Handles "secondFloor" by turning the page's anchorList into SActivityAnchorItem objects with
 * Gson and starting SecondFloorActivity with them and the activity's id, colors and picture.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.google.gson.Gson
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.SecondFloorActivity
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem
import org.json.JSONObject

/**
 * Opens the second floor of an activity: {activId, bgColor, cardColor, activPic, anchorList:[{anchor_id,
 * background_pic, nick_name, face_url, tags}]}; answers {"result":0}, or -1 without an activity to start from.
 */
class SecondFloorHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "secondFloor"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        // Only an Activity can start the screen; any other or null realContext skips the start and
        // answers -1.
        val activity = hybridView.realContext as? Activity
        if (activity != null) {
            // A missing anchorList is parsed as "[]", so the screen starts with no anchors instead
            // of the parse failing; how keys map to fields is up to Gson and SActivityAnchorItem.
            val anchors = Gson().fromJson(params.optJSONArray("anchorList")?.toString() ?: "[]",
                Array<SActivityAnchorItem>::class.java)
            // activId defaults to 0 and missing strings to empty; the parsed array is copied into
            // an ArrayList for the start call.
            SecondFloorActivity.start(activity, params.optLong("activId"), params.optString("bgColor"),
                params.optString("cardColor"), params.optString("activPic"), ArrayList(anchors.asList()))
        }
        callJsByView(hybridView, params.optString("callback"), """{"result":${if (activity != null) 0 else -1}}""")
        return true
    }
}
