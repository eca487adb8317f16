/*
 * Opens a Weex dialog over the room once video info has loaded, taking the page URL from the
 * hosting activity's "urlkey" intent extra. An optional "urlparams" extra holds URL-encoded JSON.
 * Each of its entries becomes a brace-wrapped key and value matcher pattern, which is passed to
 * the dialog along with the URL.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.app.Activity

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.WeexDialog

import org.json.JSONObject

import java.net.URLDecoder

/**
 * 直播间打开weex弹窗,url由启动intent传入
 */
class WeexDialogDecorator : RoomDecorator() {

    companion object {
        private const val TAG = "WeexDialogDecorator"
    }

    private val videoModel by lazy {
        decorators.videoModel
    }

    private val roomContext by lazy {
        decorators.roomContext
    }

    /**
     * Runs on every successful video info load, so a repeated load opens another dialog.
     */
    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        openWeexDialog()
    }

    private fun openWeexDialog() {
        // Without an Activity context there is nothing to host the dialog, so it returns silently.
        val activity = videoModel.context as? Activity ?: return
        val url = videoModel.context?.intent?.getStringExtra("urlkey")
        // A missing or empty URL means there is nothing to open.
        if (url.isNullOrEmpty()) {
            return
        }
        val params = arrayListOf<WebViewHelper.MatcherPattern>()
        val urlParams = videoModel.context?.intent?.getStringExtra("urlparams")
        GLog.i("WeexDialogDecorator", "open weex dialog $url")
        urlParams?.let {
                    try {
                        val decodeParams = URLDecoder.decode(it, "utf-8")
                        GLog.i("WeexDialogDecorator", "open weex dialog urlparams=$decodeParams")
                        val jsonObject = JSONObject(decodeParams)
                        jsonObject.keys().forEach {
                            val key = it
                            val value = jsonObject.optString(it)
                            // For example, decoded {"id":"5"} adds MatcherPattern("{id}", "5").
                            // optString converts non-string values to text.
                            params.add(WebViewHelper.MatcherPattern("{$key}", value))
                        }
                    } catch (t: Throwable) {
                        GLog.e("WeexDialogDecorator", t.toString(), t)
                    }
                }
        WeexDialog.create(activity, url, params, null).show()
    }
}
