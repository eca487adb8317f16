/*
 * Handles "openGallery" by copying the page's picture list into strings and starting
 * ClubAlbumActivity from the page's activity; the reply is sent right after the start attempt, not
 * when the gallery closes.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.picturepick.ClubAlbumActivity
import org.json.JSONObject

/**
 * Opens the club's picture gallery: {list (picture urls), position, count, clubId, albumId}; answers
 * {"result":0}, or -1 without pictures or an activity to start from.
 */
class OpenGalleryHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openGallery"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val list = params.optJSONArray("list")
        val urls = ArrayList<String>()
        // A missing list gives a length of 0, so the loop is skipped and list!! is never reached
        // with null; optString turns non-string entries into text.
        for (i in 0 until (list?.length() ?: 0)) {
            urls.add(list!!.optString(i))
        }
        val activity = hybridView.realContext as? Activity
        // Both an activity and at least one url are needed; an empty list with an activity still
        // answers -1.
        val opened = activity != null && urls.isNotEmpty()
        if (opened) {
            // count falls back to the number of urls (3 pictures and no count give 3), and
            // position defaults to 0.
            ClubAlbumActivity.start(activity!!, params.optInt("position"), urls, params.optInt("count", urls.size),
                params.optLong("clubId"), params.optString("albumId"))
        }
        callJsByView(hybridView, params.optString("callback"), """{"result":${if (opened) 0 else -1}}""")
        return true
    }
}
