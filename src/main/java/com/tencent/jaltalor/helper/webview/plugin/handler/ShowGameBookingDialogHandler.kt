/*
 * Opens a GameBookingDialog for a web page and reports the user's auto-download choice back to it.
 * doHandle builds the dialog from the first JSON argument and keeps it in bookingDialog. The
 * dialog's tick listener calls the JS function named by the callback key. onDestroy dismisses the
 * dialog if it is still showing and drops the reference, so the dialog does not outlive the web
 * view.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.google.gson.JsonObject
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.dialog.GameBookingDialog
import org.json.JSONObject

class ShowGameBookingDialogHandler : UIJsPluginHandler() {

    /**
     * Holds only the latest dialog. A second call replaces the reference, so onDestroy can dismiss
     * only that one.
     */
    private var bookingDialog: GameBookingDialog? = null

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // 空判断
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // 解析参数
        val json = JSONObject(args[0])
        val callback = json.optString("callback")
        val appId = json.optString("appid")
        val gameName = json.optString("game_name")
        val showWareHouse = json.optBoolean("show_warehouse")
        val from = json.optInt("from")

        // 显示弹窗
        val context = hybridView.realContext
        val param = GameBookingDialog.Param(showWarehouse = showWareHouse, appid = appId, gameName = gameName, from = from)
        bookingDialog = GameBookingDialog(context, param)
        // The listener's value is sent to the page's callback as a JSON object with a single
        // auto_download property.
        bookingDialog?.tickListener = {
            val autoDownloadResult = JsonObject().apply {
                this.addProperty("auto_download", it)
            }
            callJsByView(hybridView, callback, autoDownloadResult.toString())
        }
        bookingDialog?.show()

        return true
    }

    override fun fetchMethodName(): String {
        return "showGameBookingDialog"
    }

    override fun onDestroy(webView: IHybridView?) {
        bookingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        bookingDialog = null
    }
}
