/*
 * Opens a URL requested by web content in one of three places, chosen by an integer target. The
 * target is read from an options object or, when that is missing, from the top-level arguments.
 * Target 0 loads the URL in the hosting view, 2 hands it to an outside viewer through a VIEW
 * intent, and any other value starts BrowserActivity with the left and title texts. JSON and
 * launch failures are only logged; no callback is sent.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import org.json.JSONException
import org.json.JSONObject

class OpenUrlHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openUrl"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        openUrl(hybridView, args[0])
        return true
    }

    private fun openUrl(hybridView: IHybridView?, params : String) {
        // Returns silently when there is no view, when its context is not an Activity, or when
        // that activity is finishing.
        if (hybridView == null) {
            return
        }
        val activity = hybridView.realContext as? Activity ?: return
        if (activity.isFinishing) {
            return
        }
        try {
            val paramsJson = JSONObject(params)
            val url = paramsJson.optString("url")

            val left = paramsJson.optString("left")
            val title = paramsJson.optString("title")
            // The fallback lets callers put target and animation at the top level; for example
            // {"url":u,"target":2} opens the outside viewer.
            val options = paramsJson.optJSONObject("options") ?: paramsJson
            // optInt gives 0 when target is absent, so a missing target loads the URL in the
            // current view.
            val target = options.optInt("target")
            if (target == 0) {//When target==0，The webview displays the content of the url directly
                //load current
                hybridView.loadUrl(url)
            } else if (target == 2) {
                //open in system browser
                val urlIntent = Intent()
                urlIntent.action = "android.intent.action.VIEW"
                urlIntent.data = Uri.parse(url)
                activity.startActivityForResult(urlIntent, 101)
            } else {
                // An empty url skips both the new activity and the transition change.
                if (!TextUtils.isEmpty(url)) {
                    //load in new activity
                    BrowserActivity.start(activity,url,left,title,0L)
                    // Animation 1 removes the transition and 2 slides the new screen in from the
                    // bottom; other values keep the default.
                    val animation = options.optInt("animation")
                    when (animation) {
                        1 -> activity.overridePendingTransition(0,0)
                        2 -> activity.overridePendingTransition(R.anim.qzone_slide_in_from_bottom,0)
                    }
                }
            }
        } catch (e: JSONException) {
            GLog.e(TAG, "openUrl error:" + e.message)
        } catch (e: ActivityNotFoundException) {
            GLog.e(TAG, "openUrl error:" + e.message)
        }

    }
}
