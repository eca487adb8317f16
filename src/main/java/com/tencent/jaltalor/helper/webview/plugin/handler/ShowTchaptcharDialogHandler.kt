/*
 * Handles the web page method loadCaptcha by opening a captcha dialog through CaptchaVerifyHelper
 * and answering the page's callback from a CaptchaListener. Every listener path builds a JSON
 * object and sends it with callJsByView. Success sends result 0 with ticket and randstr, and
 * failure sends the error code with an empty ticket and randstr. Cancel sends only result -1.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * 显示tcapcha弹窗
 */
class ShowTchaptcharDialogHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args!![0])
        val callback = json.optString("callback")
        // With no callback there is nowhere to send the answer, so no dialog is shown, yet the
        // method still returns true.
        if(!TextUtils.isEmpty(callback)){
            val appId = json.optString("appid")
            Checker.isEmpty(appId)
            val activity = hybridView.realContext

            // The listener captures hybridView and callback, so each outcome is sent to the view
            // and function of this request.
            CaptchaVerifyHelper.showCaptchaDialog(activity,object :CaptchaListener{
                override fun onSuccess(ticket: String, randStr: String) {
                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("result",0)
                        jsonObj.put("ticket",ticket)
                        jsonObj.put("randstr",randStr)
                    } catch (e: JSONException) {
                        // A JSONException is only logged, and the callback still runs with
                        // whatever fields were already put.
                        GLog.e(TAG,e.message)
                    }
                    callJsByView(hybridView,callback,jsonObj.toString())
                }

                override fun onFail(errorCode: Int, msg: String) {
                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("result",errorCode)
                        jsonObj.put("ticket","")
                        jsonObj.put("randstr","")
                    } catch (e: JSONException) {
                        GLog.e(TAG,e.message)
                    }
                    callJsByView(hybridView,callback,jsonObj.toString())
                }

                override fun onUserCancel() {
                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("result",-1)
                    } catch (e: JSONException) {
                        GLog.e(TAG,e.message)
                    }
                    callJsByView(hybridView,callback,jsonObj.toString())
                }

            })

        }
        return true
    }

    override fun fetchMethodName(): String {
        return "loadCaptcha"
    }
}
