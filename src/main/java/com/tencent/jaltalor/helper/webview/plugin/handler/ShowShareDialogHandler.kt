/*
 * Shows a ShareDialog configured from a web page's JSON request. doHandle parses the share fields
 * and, when a shareTitle array is present, builds a styled title from its first entry. The first
 * showShareDialog overload checks that the web view's context is a live Activity. The second picks
 * the dialog variant from shareType, fills in the content and attaches a WebShareListener that
 * answers the page's callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.CharSequenceSpannableUtil
import com.tencent.jaltalor.helper.util.JsonHelper
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog
import org.json.JSONObject

class ShowShareDialogHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args!![0])
        val callback = json.optString("callback")
        val type = json.optInt("type")
        val title = json.optString("title")
        val summary = json.optString("summary")
        val targetUrl = json.optString("targetUrl")
        val thumbUrl = json.optString("thumbUrl")
        // shareType defaults to "0", which falls through to the plain dialog below.
        val shareDialogType=json.optString("shareType","0")
        var shareDialogTitle:CharSequence = ""

        // An empty shareTitle array leaves the title empty, which later rules out the red packet
        // variant.
        if(json.has("shareTitle")){
            val titleJsonArr = json.getJSONArray("shareTitle")
            if(titleJsonArr != null && titleJsonArr.length()>0){
                val titleJsonObj = titleJsonArr.getJSONObject(0)
                GLog.i(TAG,"shareDialogTitle: $titleJsonObj")
                val titleStr = titleJsonObj.optString("content","")
                val textMap = JsonHelper.getMap(titleJsonObj,"content_ext")
                // The first entry's content string and its content_ext map go to
                // CharSequenceSpannableUtil.parseRegExp, which produces the styled title.
                shareDialogTitle = CharSequenceSpannableUtil.parseRegExp(titleStr,textMap)
            }
        }

        showShareDialog(hybridView, type, title, summary, targetUrl, thumbUrl, callback,shareDialogType,shareDialogTitle)
        return true
    }

    private fun showShareDialog(webView: IHybridView?, type: Int, title: String, summary: String, targetUrl: String, thumbUrl: String, callback: String,shareDialogType:String,shareDialogTitle:CharSequence?) {
        // Nothing is shown when the context is not an Activity or the Activity is finishing, so no
        // dialog is attached to a closing window.
        val activity = webView?.realContext as? Activity ?: return
        if (activity.isFinishing) {
            return
        }
        showShareDialog(activity, webView, type, title, summary, targetUrl, thumbUrl, callback,shareDialogType,shareDialogTitle)
    }

    private fun showShareDialog(activity: Activity, webView: IHybridView?, type: Int, title: String, summary: String, targetUrl:String, thumbUrl:String, callback:String, shareDialogType: String, shareDialogTitle:CharSequence?) {
        val shareDialog: ShareDialog
        // Variant 3 with a red packet title is used only when shareType is "1" and the title is
        // non-empty, and this branch also sends a report. shareType "2" uses variant 6. Anything
        // else, including "1" with an empty title, uses the default create.
        if(shareDialogType.isNotEmpty() && shareDialogType == "1" && (shareDialogTitle != null && !shareDialogTitle.isEmpty())){
            shareDialog = ShareDialog.create(activity, 3).setRedPacketTitle(shareDialogTitle)
            ReportConfig.newBuilder("10020378").report()
        } else if (shareDialogType == "2") {
            shareDialog = ShareDialog.create(activity, 6)
        } else {
            shareDialog = ShareDialog.create(activity)
        }
        shareDialog.apply {
            setHybridView(webView)
            setContentType(type)
            setTitle(title)
            setSummary(summary)
            setTargetUrl(targetUrl)
            setThumbUrl(thumbUrl)
            setShareListener(WebShareListener(callback, webView!!, source = 0, shareDialogType = shareDialogType))
        }
        // For content type 3, thumbUrl is also passed as the image path.
        if (type == 3) {
            shareDialog.setImgPath(thumbUrl)
        }
        shareDialog.show()
    }

    override fun fetchMethodName(): String {
        return "showShareDialog"
    }
}
