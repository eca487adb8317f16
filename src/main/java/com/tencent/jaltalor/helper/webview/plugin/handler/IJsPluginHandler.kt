/*
 * Defines the contract for JS-callable handlers: the method name each one answers, two handle
 * entry points keyed by view or by hybrid id with an empty default callback, and hooks for destroy
 * and activity results.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.content.Intent
import com.tencent.hybrid.interfaces.IHybridView

/**
 * 处理Js调用的接口
 */
interface IJsPluginHandler {

    /** Log tag of the handler: its class name. */
    val tag: String
        get() = javaClass.simpleName

    fun fetchMethodName(): String

    fun handle(hybridView: IHybridView, args: Array<out String>?, callback: String = ""): Boolean
    fun handle(hybridId: String, args: Array<out String>?, callback: String = ""): Boolean

    fun onDestroy(webView: IHybridView?)
    fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int)
}
