/*
 * Handles the JS call "shareToAPP" by parsing the first argument as a JSON object and starting a
 * web-page share through Share. The numeric type picks one of four Share entry points. QQ targets
 * get a ShareToQQListener and WeChat targets get a ShareToWXListener. Each listener keeps the
 * callback name, the hybrid view and the type, so it can report the outcome back to the page.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.share.Share

import org.json.JSONObject

/**
 * 分享接口
 */
class ShareToAppHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            // JSONObject throws if the first argument is not valid JSON. Missing keys come back as
            // empty strings, and a missing type comes back as 0, which selects the QQ friend
            // share.
            val argsObj = JSONObject(args[0])
            val callback = argsObj.optString("callback")
            val title = argsObj.optString("title")
            val summary = argsObj.optString("summary")
            val targetUrl = argsObj.optString("targetUrl")
            val thumbUrl = argsObj.optString("thumbUrl")
            val type = argsObj.optInt("type")

            shareToApp(hybridView, title, summary, targetUrl, thumbUrl, type, callback)
            // Returns true whenever arguments exist, even when the type matches no branch and
            // nothing is shared.
            return true
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
        }
        return false
    }

    private fun shareToApp(hybridView: IHybridView?, title: String, summary: String, targetUrl: String, picUrl: String, type: Int, callback: String) {
        if (hybridView != null && null != hybridView.realContext) {
            when (type) {
            //分享链接到qq好友
                0 -> {
                    Share.shareWebPageToQQ(hybridView.realContext as Activity, title, summary, targetUrl, picUrl,
                            ShareToQQListener(callback, hybridView, type))
                }
            //分享链接到qq空间
                1 -> {
                    Share.shareWebPageToQZone(hybridView.realContext as Activity, title, summary, targetUrl, picUrl,
                            ShareToQQListener(callback, hybridView, type))
                }
            //分享链接到微信好友
                2 -> {
                    Share.shareWebPageToWX(hybridView.realContext as Activity, title, summary, targetUrl, picUrl,
                            ShareToWXListener(callback, hybridView, type))
                }
            //分享链接到微信朋友圈
                3 -> {
                    Share.shareWebPageToWXCircle(hybridView.realContext as Activity, title, summary, targetUrl, picUrl,
                            ShareToWXListener(callback, hybridView, type))
                }
            //其他
                else -> {

                }
            }
        } else {
            GLog.w(TAG, "shareToApp error, webView is null")
        }
    }

    override fun fetchMethodName(): String {
        return "shareToAPP"
    }
}
