/*
 * Routes JavaScript bridge calls from hybrid pages to per-method handlers for a single business
 * name. Subclasses register IJsPluginHandler instances with pushHandler and return their name from
 * getBusinessName. Each handleJsRequest overload first decides whether the page is a mini game. It
 * then accepts only the matching parse-result type whose business name equals this plugin's, picks
 * a handler by method name, and falls back to doHandleJsRequest. Activity results and destruction
 * are passed on to every registered handler.
 */
package com.tencent.jaltalor.helper.webview.plugin

import android.content.Intent
import android.text.TextUtils
import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.HybridSdk
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.JsPlugin
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.handler.MiniGameJsParseResult
import com.tencent.jaltalor.helper.webview.plugin.handler.IJsPluginHandler

abstract class AppBaseJsPlugin : JsPlugin() {
    /**
     * Keyed by each handler's fetchMethodName(), so registering a second handler with the same
     * name replaces the first.
     */
    private val handlerMap = HashMap<String, IJsPluginHandler>()

    /**
     * 主要处理 应用内 WebView
     */
    override fun handleJsRequest(webView: IHybridView?, result: JsApiParseResult?): Boolean {
        GLog.i(TAG, "handleJsRequest $webView.webUrl, result = $result")
        val logger = HybridSdk.logger()
        if (webView == null) {
            logger.w(TAG, "handleJsRequest error, webView is null")
            return false
        }
        val webUrl = webView.webUrl
        // Pages whose URL starts with this prefix count as mini games and must arrive as
        // MiniGameJsParseResult. A null URL takes the ordinary JsBridge branch.
        if (webUrl != null && webUrl.startsWith("http://egameres-")) { // 小游戏
            if (result is MiniGameJsParseResult && businessName == result.businessName) {
                logger.i(TAG, "minigame canHandleJsRequest:" + businessName)
                val methodName = result.methodName
                val handler = findHandler(methodName)
                // A registered handler takes the call and its result is returned. Unknown methods
                // go to doHandleJsRequest, which returns false unless a subclass overrides it.
                return if (handler != null) {
                    handler.handle(webView, result.args)
                } else {
                    doHandleJsRequest(webView, result)
                }
            } else if (result is MiniGameJsParseResult) {
                logger.i(TAG, "mini game can't handleJsRequest:$businessName")
            }
        } else { // 非小游戏
            if (result is JsBridgeParseResult && businessName == result.businessName) {
                logger.i(TAG, "js canHandleJsRequest:" + businessName)
                val methodName = result.methodName
                val handler = findHandler(methodName)
                return if (handler != null) {
                    handler.handle(webView, result.args)
                } else {
                    doHandleJsRequest(webView, result)
                }
            } else if (result is JsBridgeParseResult) {
                logger.i(TAG, "js can't handleJsRequest:$businessName")
            }
        }
        // False means the request was not taken: either the result type did not fit the page kind,
        // or the business name differs from this plugin's.
        return false
    }

    /**
     * Fallback for method names that have no registered handler; the base version answers false.
     */
    open fun doHandleJsRequest(webView: IHybridView?, result: JsApiParseResult): Boolean {
        return false
    }

    /**
     * True only for a MiniGameJsParseResult whose business name equals this plugin's. The UI
     * subclass uses it to answer before dispatching.
     */
    fun canHandleRequestByMiniGame(result: JsApiParseResult?): Boolean {
        if (result is MiniGameJsParseResult && TextUtils.equals(result.businessName, businessName)) {
            return true
        }
        return false;
    }

    /**
     * 判断是否是小游戏请求
     */
    fun isMiniGameRequest(webId: String?): Boolean {
        // Looks up the page URL by id in HybridManager and applies the same prefix test as the
        // view-based overload; a null URL gives false.
        val pageUrlById = HybridManager.getInstance().getPageUrlById(webId)
        return pageUrlById != null && pageUrlById.startsWith("http://egameres-")
    }

    fun canHandleRequestByJsBridge(result: JsApiParseResult?): Boolean {
        if (result is JsBridgeParseResult && TextUtils.equals(result.businessName, businessName)) {
            return true
        }
        return false;
    }


    /**
     * 主要处理 外部自定义小游戏 WebView
     */
    override fun handleJsRequest(webId: String?, result: JsApiParseResult?): Boolean {
        GLog.i(TAG, "handleJsRequest $webId, result = $result")
        val logger = HybridSdk.logger()
        // Both the looked-up URL and the id must be non-empty. A null id also stops here, so webId
        // is non-null from this point on.
        val pageUrl = HybridManager.getInstance().getPageUrlById(webId)
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(webId)) {
            logger.w(TAG, "handleJsRequest error, web url is null or hybridId is null")
            return false
        }
        if (isMiniGameRequest(webId)) { // 小游戏
            if (result is MiniGameJsParseResult && businessName == result.businessName) {
                logger.i(TAG, "mini game canHandleJsRequest:$businessName")
                val methodName = result.methodName
                val handler = findHandler(methodName)
                // The webId null test cannot fail after the isEmpty check above; it only lets
                // Kotlin pass webId as non-null.
                return if (handler != null && webId != null) {
                    handler.handle(webId, result.args)
                } else {
                    doHandleJsRequest(webId, result)
                }
            } else if (result is MiniGameJsParseResult) {
                logger.i(TAG, "mini game can't handleJsRequest:$businessName")
            }
        } else { // 非小游戏
            if (result is JsBridgeParseResult && businessName == result.businessName) {
                logger.i(TAG, "js canHandleJsRequest:" + businessName)
                val methodName = result.methodName
                val handler = findHandler(methodName)
                return if (handler != null && webId != null) {
                    handler.handle(webId, result.args)
                } else {
                    doHandleJsRequest(webId, result)
                }
            } else if (result is JsBridgeParseResult) {
                logger.i(TAG, "js can't handleJsRequest:$businessName")
            }
        }
        return false
    }

    /**
     * 主要处理 外部自定义小游戏 WebView
     */
    open fun doHandleJsRequest(webId: String?, result: JsApiParseResult): Boolean {
        return false
    }

    private fun findHandler(method: String): IJsPluginHandler? {
        // Returns null both for an empty map and for a method that has no handler.
        return if (Checker.isEmpty(handlerMap)) null else handlerMap[method]
    }

    fun pushHandler(handler: IJsPluginHandler) {
        // The shown subclasses call this from their init blocks, so the handlers are in place
        // before any request arrives.
        handlerMap[handler.fetchMethodName()] = handler
    }

    override fun onActivityResult(webView: IHybridView?, data: Intent?, requestCode: Int, resultCode: Int) {
        // The base plugin runs first, then each handler in HashMap iteration order, which is
        // unspecified.
        super.onActivityResult(webView, data, requestCode, resultCode)
        if (!Checker.isEmpty(handlerMap)) {
            for (handler in handlerMap.values) {
                handler.onActivityResult(webView, data, requestCode, resultCode)
            }
        }
    }

    override fun onDestroy(webView: IHybridView?) {
        // Base cleanup runs first, then every handler gets onDestroy with the same view. Handlers
        // stay in the map afterwards.
        super.onDestroy(webView)
        if (!Checker.isEmpty(handlerMap)) {
            for (handler in handlerMap.values) {
                handler.onDestroy(webView)
            }
        }
    }
}
