/*
 * Handles the page's openAuthorizeView call by starting WeChat or QQ login and replying through
 * the page's callback name. It subscribes to HalfLoginEvent on RxBus before the login starts, so a
 * result event arriving afterwards finds a listener. It turns each event into a JSON reply. One
 * field holds the subscription, so only the latest request is listened for, and onDestroy disposes
 * it.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.widget.Toast
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.account.QQLoginAgent
import com.tencent.jaltalor.helper.account.WXLoginAgent
import com.tencent.jaltalor.helper.rxevent.HalfLoginEvent
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.wxapi.WeiXinManager
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class OpenAuthorizeViewWithoutLogin : UIJsPluginHandler() {

    /**
     * Replaced on each call; only the newest request's subscription stays live.
     */
    private var loginDispose: Disposable? = null

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val data = JSONObject(args[0])
        val type = data.optString("type")
        val callback = data.optString("callback")

        // A non-Activity context returns true without subscribing or starting any login.
        val act = hybridView.realContext as? Activity ?: return true

        // The earlier request's callback stops receiving login events.
        loginDispose?.dispose()
        loginDispose = RxBus.getInstance().toObservable(HalfLoginEvent::class.java)
                .subscribe ({ event ->
                    when {
                        event.isSuccess -> {
                            when {
                                // Type 1 needs a non-empty code; for example, code abc replies
                                // {"success":true, "type" : 1, "code" : "abc"}.
                                event.type == 1 && event.code.isNotEmpty() ->
                                        hybridView.callJs(callback, "{\"success\":true, \"type\" : 1, \"code\" : \"${event.code}\"}")
                                // Type 0 needs both accessToken and openId non-empty; any other
                                // successful event replies success false.
                                event.type == 0 && event.accessToken.isNotEmpty() && event.openId.isNotEmpty() ->
                                        hybridView.callJs(callback, "{\"success\":true, \"type\" : 0, \"access_token\" : \"${event.accessToken}\", \"openid\" : \"${event.openId}\"}")
                                else -> hybridView.callJs(callback, "{\"success\":false}")
                            }
                        }
                        else -> hybridView.callJs(callback, "{\"success\":false}")
                    }
                }, { err ->
                    hybridView.callJs(callback, "{\"success\":false}")
                })
        // Only "1" selects WeChat; any other value, including a missing type, goes to QQ.
        if (type == "1") {
            if (WeiXinManager.getInstance(hybridView.realContext).isInstalledWX) {
                WXLoginAgent().login(true)
            } else {
                // Without WeChat no login starts, and nothing here calls the page's callback.
                GLog.e(TAG, "not install wechat")
                QQToast.makeText(hybridView.realContext, R.string.login_weixin_not_install, Toast.LENGTH_SHORT).show()
            }
        } else {
            // QQ login needs the Activity checked above.
            QQLoginAgent.getInstance().login(act, true)
        }
        return true
    }

    override fun onDestroy(webView: IHybridView?) {
        // Disposed whichever view is being destroyed, since the field is not kept per view.
        loginDispose?.dispose()
        super.onDestroy(webView)
    }

    override fun fetchMethodName(): String {
        return "openAuthorizeView"
    }
}
