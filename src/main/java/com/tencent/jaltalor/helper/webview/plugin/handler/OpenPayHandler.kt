/*
 * Handles the openPay request from a hybrid page by starting a recharge and reporting the outcome
 * to the page. doHandle reads saveValue, purchaseType and a callback name from the first
 * argument's JSON, then passes them with a pay callback to GiftManager.goRecharge. Inside that
 * callback the view and activity are read through Weak delegates over HybridViewGetter and
 * ActivityGetter. Replies go out through callJsByView under the JSON's callback name, not the cb
 * parameter.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Context
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.midas.api.APMidasResponse
import com.tencent.midas.api.IAPMidasPayCallBack
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.Weak
import org.json.JSONException
import org.json.JSONObject

class OpenPayHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val json = JSONObject(args[0])
        GLog.i(TAG, "json: $json")
        // optString gives an empty string for a missing key, so an absent saveValue, purchaseType
        // or callback goes on as an empty string.
        val saveValue = json.optString("saveValue")
        val purchaseType = json.optString("purchaseType")
        GLog.i(TAG, "saveValue: $saveValue   purchaseType: $purchaseType")
        val callback = json.optString("callback")

        val activity = hybridView.realContext as Activity

        // The callbacks read the view and activity through these delegates rather than the locals;
        // either may read as null, and the callbacks check for that before acting.
        val hybridViewPtr by Weak(HybridViewGetter(hybridView))
        val activityPtr by Weak(ActivityGetter(activity))

        GiftManager.goRecharge(activity, object : IAPMidasPayCallBack {
            // 需要登录时通知前端，并重新登录
            override fun MidasPayNeedLogin() {
                hybridViewPtr?.also { view ->
                    if (activityPtr != null) {
                        // The page gets result 1004 first; then the account is logged out and a
                        // login is started on the activity.
                        view.callJsByView(callback,"{'result':1004,'msg':'need login'}")
                        AccountUtil.logout()
                        AccountUtil.loginAction(activityPtr)
                    }
                }
            }

            // A null status ends the callback with no message to the page.
            override fun MidasPayCallBack(status: APMidasResponse?) {
                hybridViewPtr?.also { hybridView ->
                    if (status == null) return
                    val jsonObject = JSONObject()
                    try {
                        // status.payState 支付状态（0:支付成功）
                        if (status.resultCode == 0 && status.payState == 0) {
                            // Success needs both resultCode 0 and payState 0; resultCode 0 with
                            // payState 1, say, falls to the last branch and reports result 0 with
                            // no data object.
                            jsonObject.put("result", status.resultCode)
                            val dataJson = JSONObject()
                            dataJson.put("realSaveNum", status.realSaveNum)
                            dataJson.put("payState", status.payState)
                            jsonObject.put("data", dataJson)
                            jsonObject.put("msg", status.resultMsg)
                            hybridView.callJsByView(callback,jsonObject.toString())
                            // After the success reply a per-user flag is set, keyed by uid plus a
                            // suffix; uid 123 gives 123_key_first_recharge_success, and apply
                            // writes it without blocking.
                            BaseApplication.getApplicationContext()
                                .getSharedPreferences("jaltalor_wallet_sp", Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean(
                                    AccountUtil.getUid().toString() +
                                            "_key_first_recharge_success", true
                                ).apply()
                        } else if (status.resultCode == 3) {
                            // resultCode 3 reaches the page as 1005 instead of being passed
                            // through.
                            jsonObject.put("result", 1005)
                            jsonObject.put("msg", status.resultMsg)
                            hybridView.callJsByView(callback,jsonObject.toString())
                        } else {
                            // 失败
                            jsonObject.put("result", status.resultCode)
                            jsonObject.put("msg", status.resultMsg)
                            hybridView.callJsByView(callback,jsonObject.toString())
                        }
                    } catch (e: JSONException) {
                        GLog.e(TAG, "JSONException: ${e.message}")
                        // A failure while building the JSON still gets a reply, as result -2.
                        hybridView.callJsByView(callback,"{'result':-2,'msg':'JSONException'}")
                        e.printStackTrace()
                    }
                }
            }
        }, saveValue, purchaseType)

        return true
    }

    override fun fetchMethodName(): String {
        return "openPay"
    }
}
