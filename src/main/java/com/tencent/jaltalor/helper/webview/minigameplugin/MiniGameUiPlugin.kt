/*
 * Handles JavaScript UI requests for the "gameui" module: doHandleJsRequest dispatches on the
 * method name to open URLs or native pages, finish or rotate the hosting activity, show a toast,
 * report network info, register a close handler or close other containers. Each created web view
 * is recorded weakly by its web id, so closewebview can walk every known container and finish
 * those whose sequence falls in the requested range. Replies go through PluginUtil success or fail
 * callbacks named by the argument's "callback" field. Handlers that need an activity do nothing
 * when the real context is not a live Activity.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import android.app.Activity
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.widget.Toast
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.hybrid.utils.NetworkUtil
import com.tencent.hybrid.utils.Util
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.MiniGameCommonRepositoryImpl
import com.tencent.jaltalor.helper.webview.handler.MiniGameJsParseResult
import com.tencent.jaltalor.helper.webview.plugin.AppBaseUiJsPlugin
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * 页面UI操作的js接口：
 * openurl 打开wv or h5的容器
 * openview 跳转到一个native页面(指定activity)
 * setonclosehandler 注册关闭的回调
 * setwebviewbehavior 设置横竖屏
 * popback 结束当前容器
 * closewebview 按容器序号关闭容器
 * showtips 弹出提示
 * getnetworkinfo 获取网络信息
 */
class MiniGameUiPlugin : AppBaseUiJsPlugin() {

    companion object {
        const val TAG_M = "MiniGameUiPlugin"
        const val MODULE = "gameui"

        private const val CODE_OPEN_URL_ON_BROWSER = 101
        /**
         * Passed as the third argument to JumpActivity.doJumpAction when openView jumps to an
         * activity.
         */
        private const val CODE_OPEN_VIEW = 4

        /**
         * Value of openView's "animation" field that selects the activity_2 enter and back
         * transition pair.
         */
        private const val ANIM_STYLE_SHOW_UP_CLOSE_DOWN = 1001
    }

    /**
     * Web views seen by this plugin, keyed by webId; weak references let a destroyed view be
     * collected, and dispatchCloseEvent skips cleared entries. A view whose webId is already
     * present replaces the earlier entry.
     */
    private val webViewPtrMap by lazy {
        HashMap<String, WeakReference<IHybridView>>()
    }

    /**
     * Registers each newly created web view so closewebview can later reach its activity; a null
     * view is ignored.
     */
    override fun onWebViewCreated(webView: IHybridView?) {
        webView ?: return
        webViewPtrMap[webView.webId] = WeakReference(webView)
    }

    override fun getBusinessName(): String = MODULE

    /**
     * Returns false when the result is not a MiniGameJsParseResult or a method that needs an
     * argument got none; otherwise true, including for method names not listed below and when the
     * JSON argument fails to parse, which is only logged.
     */
    override fun doHandleJsRequest(webView: IHybridView?, result: JsApiParseResult): Boolean {
        if (result !is MiniGameJsParseResult) {
            return false
        }
        val p = result.methodName
        when (p) {
            "openurl" -> {
                if (result.args.isEmpty()) {
                    return false
                }
                // Only the first argument is used, and it must be a JSON object string.
                openUrl(webView, result.args[0])
            }
            "openview" -> {
                if (result.args.isEmpty()) {
                    return false
                }
                openView(webView, result.args[0])
            }
            "popback" -> {
                // Returns true even without a web view or an Activity context; an activity already
                // finishing is left alone.
                val activity = webView?.realContext as? Activity
                if (activity?.isFinishing == true) {
                    return true
                }
                activity?.finish()
            }
            "closewebview" -> {
                try {
                    if (result.args.isEmpty() || webView == null) {
                        return false
                    }
                    // Missing fields default to mode 0 (both sides), number 0 (no distance limit)
                    // and exclude false (the initiator closes too).
                    val json = JSONObject(result.args[0])
                    val mode = json.optInt("mode", 0)
                    val number = json.optInt("number", 0)
                    val exclude = json.optBoolean("exclude", false)
                    val cb = json.optString("callback")
                    // The initiator's sequence is the centre of the close range;
                    // dispatchCloseEvent returns true on every path, so the success callback is
                    // sent once the JSON parses.
                    if (dispatchCloseEvent(mode, exclude, number, webView.sequence)) {
                        PluginUtil.callbackSuccess(webView,
                                cb, "")
                    } else {
                        PluginUtil.callbackFail(webView,
                                cb, -1, "closewebview error")
                    }
                } catch (e: JSONException) {
                    GLog.e(TAG_M, "closewebview error : ${e.message}")
                }
            }
            "setonclosehandler" -> {
                try {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    val json = JSONObject(result.args[0])
                    val cb = json.optString("callback")
                    // Stored before the listener is installed because CloseButtonListener reads
                    // onCloseHandler at click time; an empty name makes the click call no JS.
                    webView?.onCloseHandler = cb
                    setLeftButtonListener(webView)
                } catch (e: JSONException) {
                    GLog.e(TAG, "setOnCloseHandler error : $e")
                }
            }
            "setwebviewbehavior" -> {
                try {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    val json = JSONObject(result.args[0])
                    // Orientation 1, also the default when absent, requests landscape; any other
                    // value requests portrait.
                    val orientation = json.optInt("orientation", 1)
                    val cb = json.optString("callback")
                    val activity = webView?.realContext as? Activity
                    // Returns true without calling back when the activity is gone or finishing.
                    if (activity == null || activity.isFinishing) {
                        return true
                    }

                    if (orientation == 1) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    PluginUtil.callbackSuccess(webView,
                            cb, "")
                } catch (e: JSONException) {
                    GLog.e(TAG, "setwebviewbehavior error : $e")
                }
            }
            "showtips" -> {
                try {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    val json = JSONObject(result.args[0])
                    val text = json.optString("text")
                    val cb = json.optString("callback")
                    // The toast uses the application context, so it does not depend on the web
                    // view's activity; empty text reports failure code -1.
                    if (!TextUtils.isEmpty(text)) {
                        QQToast.makeText(BaseApplication.getBaseApplication().application.applicationContext,
                                text, Toast.LENGTH_SHORT).show()
                        PluginUtil.callbackSuccess(webView, cb, "")
                    } else {
                        PluginUtil.callbackFail(webView, cb, -1, "text empty")
                    }
                } catch (e: JSONException) {
                    GLog.e(TAG_M, "showtips error : ${e.message}")
                }
            }
            "getnetworkinfo" -> {
                if (result.args.isEmpty()) {
                    return false
                }
                // The live activity is needed because it is passed to NetworkUtil.getNetworkInfo;
                // without it the call returns true with no callback.
                val activity = webView?.realContext as? Activity
                if (activity == null || activity.isFinishing) {
                    return true
                }
                try {
                    val json = JSONObject(result.args[0])
                    val cb = json.optString("callback")
                    // The network info is sent in its toString form as the success payload.
                    PluginUtil.callbackSuccess(webView, cb,
                            NetworkUtil.getNetworkInfo(activity).toString())


                } catch (e: JSONException) {
                    GLog.e(TAG_M, "getnetworkinfo error : ${e.message}")
                }
            }
        }
        return true
    }

    /**
     * Opens url in BrowserActivity with the "left" and "title" fields as header texts once
     * MiniGameCommonRepositoryImpl.verifyOpenUrl accepts it. A rejected url gets a fail callback,
     * while an accepted but empty url gets no callback at all.
     */
    private fun openUrl(webView: IHybridView?, arg: String) {
        webView ?: return
        val activity = webView.realContext as? Activity
        if (activity == null || activity.isFinishing) {
            return
        }
        try {
            var animation: JSONObject? = null
            val json = JSONObject(arg)
            // Animation settings come from the nested "options" object, falling back to the
            // top-level JSON when it is absent.
            animation = json.optJSONObject("options")

            val url = json.optString("url")
            val callbackFunc = json.optString("callback")

            if (!MiniGameCommonRepositoryImpl.verifyOpenUrl(url)) {
                PluginUtil.callbackFail(webView, callbackFunc, -1, "openUrl verify fail")
                return
            }
            val leftButtonText = json.optString("left")
            val rightButtonText = json.optString("title")

            animation = animation ?: json

            if (!TextUtils.isEmpty(url)) {
                BrowserActivity.start(activity, url,
                        leftButtonText, rightButtonText, 0)
                PluginUtil.callbackSuccess(webView, callbackFunc, "")
                // overridePendingTransition is called right after starting the activity so it
                // applies to that transition: 1 disables the animation, 2 slides the new page in
                // from the bottom, any other value keeps the default.
                when (animation.optInt("animation")) {
                    1 -> activity.overridePendingTransition(0, 0)
                    2 -> activity.overridePendingTransition(R.anim.qzone_slide_in_from_bottom, 0)
                    else -> {
                        // do nothing
                    }
                }
            }

        } catch (e: JSONException) {
            // A malformed argument is only logged; no callback is sent since the callback name
            // could not be read.
            GLog.e(TAG_M, "openUrl error:${e.message}")
        }
    }

    /**
     * Jumps to a native page described by the "options" string through JumpActivity.doJumpAction
     * after MiniGameCommonRepositoryImpl.verifyOpenView accepts it, storing the "onclose" field
     * with setJsCallback first. Only viewType "activity", the default, jumps and calls back; other
     * types skip both but still apply the animation.
     */
    private fun openView(webView: IHybridView?, arg: String) {
        webView ?: return
        var json: JSONObject? = null
        try {
            json = JSONObject(arg)
        } catch (e: JSONException) {
            GLog.e(TAG_M, "openView error $e")
        }
        // An unparsable argument returns silently because the callback name lives inside it.
        json ?: return
        // Declared outside the try so the catch-all handler can still report failure to the named
        // callback.
        var cb = ""
        try {
            val activity = webView.realContext as? Activity
            if (activity == null || activity.isFinishing) {
                return
            }
            val animation = json
            val action = animation.optString("options")
            cb = json.optString("callback")
            if (!MiniGameCommonRepositoryImpl.verifyOpenView(action)) {
                PluginUtil.callbackFail(webView, cb, -1, "openView verify fail")
                return
            }
            val viewType = json.optString("viewType", "activity")
            val jsCallback = json.optString("onclose")
            val style = json.optInt("animation", -1)
            if ("activity" == viewType) {
                webView.setJsCallback(jsCallback)
                val result = JumpActivity.doJumpAction(activity, action, CODE_OPEN_VIEW)
                if (result) {
                    PluginUtil.callbackSuccess(webView, cb, "")
                } else {
                    PluginUtil.callbackFail(webView, cb, -1, "open view fail")
                }
            }
            // Animation 1001 applies the activity_2 enter and back transitions; the default -1 and
            // any other value leave the transition unchanged.
            when (style) {
                ANIM_STYLE_SHOW_UP_CLOSE_DOWN -> activity.overridePendingTransition(R.anim.activity_2_enter_in,
                        R.anim.activity_2_back_in)
                else -> {
                    // do nothing
                }
            }

        } catch (e: Exception) {
            // Any exception from verification, the jump or the transition is logged with its stack
            // trace and reported as failure -1.
            GLog.e(TAG_M, "openView startActivity failed:${Util.getStackTraceString(e)}")
            PluginUtil.callbackFail(webView, cb, -1, "exception happend")
        }
    }

    /**
     * 分发H5关闭事件 客户端只能根据容器序号找到对应的容器进行管理，关闭逻辑的控制需要交给H5
     * isExclude为true时不关闭发起者自己
     * mode: 0: 关闭前后两侧的容器
     * 1: 只关闭序号更大的容器
     * 2: 只关闭序号更小的容器
     * closeNum大于0时只关闭发起者前后各closeNum个容器
     * @param mode close model
     * @param isExclude is exclude
     * @param closeNum number
     * @param webViewSeq the sequence of the webview intiate the operation
     * @return success or not
     */
    private fun dispatchCloseEvent(mode: Int, isExclude: Boolean, closeNum: Int, webViewSeq: Int): Boolean {
        // Each registered view is judged on its own sequence. Example: webViewSeq 5, closeNum 2,
        // mode 1 and isExclude false finish 5, 6 and 7, while 3 and 4 stay because mode 1 skips
        // lower sequences. A mode other than 0, 1 or 2 finishes at most the initiator itself.
        for (webViewIt in webViewPtrMap.values) {
            if (webViewIt.get() == null) {
                GLog.w(TAG_M, "dispatchCloseEvent error, webView is recycle")
                continue
            }

            // Fetched again because the referent can be cleared after the check above; null then
            // just skips the entry.
            val webView = webViewIt.get() ?: continue

            val activity = webView.realContext as? Activity
            if (activity == null) {
                GLog.w(TAG_M, "dispatchCloseEvent error, webView context type wrong")
                continue
            }

            val itWebViewSeq = webView.sequence

            if (closeNum > 0) {
                when {
                    webViewSeq == itWebViewSeq ->
                        // 关闭的是自己，但是不包括自己，则当前页面不响应关闭事件
                        if (!isExclude) {
                            activity.finish()
                        }
                    // Lower neighbours: for webViewSeq 5 and closeNum 2 the range is 3..4, closed
                    // under mode 0 or 2.
                    itWebViewSeq in (webViewSeq - closeNum..(webViewSeq - 1)) -> {
                        if (mode == 0 || mode == 2) {
                            activity.finish()
                        }
                    }
                    // Higher neighbours: in the same example the range is 6..7, closed under mode
                    // 0 or 1.
                    itWebViewSeq in (webViewSeq + 1..(webViewSeq + closeNum)) -> {
                        if (mode == 0 || mode == 1) {
                            activity.finish()
                        }
                    }
                    else -> {
                        // 不在关闭范围内,直接忽略
                    }
                }
            } else {
                // With closeNum 0 or negative there is no distance limit: every lower sequence
                // closes under mode 0 or 2 and every higher one under mode 0 or 1.
                when {
                    webViewSeq == itWebViewSeq ->
                        // 关闭的是自己，但是不包括自己，则当前页面不响应关闭事件
                        if (!isExclude) {
                            activity.finish()
                        }
                    webViewSeq > itWebViewSeq -> {
                        if (mode == 0 || mode == 2) {
                            activity.finish()
                        }
                    }
                    webViewSeq < itWebViewSeq -> {
                        if (mode == 0 || mode == 1) {
                            activity.finish()
                        }
                    }
                    else -> {
                        // 这种情况不符合逻辑,直接忽略
                    }
                }
            }
        }
        // Returns true whatever was finished or skipped, even when the map is empty.
        return true
    }

    /**
     * Sets the title bar's left button to a CloseButtonListener holding the view weakly, so a tap
     * runs the registered JS close handler; nothing happens without a live activity or title
     * interface.
     */
    private fun setLeftButtonListener(webView: IHybridView?) {
        val activity = webView?.realContext as? Activity
        if (activity == null || activity.isFinishing) {
            return
        }
        val headerTextBar = HybridUiUtils.titleInterface(webView)
        headerTextBar?.setLeftButton(null,
                CloseButtonListener(WeakReference(webView)))
    }
}
