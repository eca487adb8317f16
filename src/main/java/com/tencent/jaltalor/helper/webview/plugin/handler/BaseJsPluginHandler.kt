/*
 * Helpers that call a page's JavaScript function, either through HybridManager by hybrid id or
 * directly on a view, skipping the call when the function name is null or empty.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.interfaces.IHybridView

fun callJsById(hybridId: String, func: String?, vararg args: String): Boolean {
    if (!TextUtils.isEmpty(func)) {
        return HybridManager.getInstance().callJsById(hybridId, func, *args)
    }
    return false
}

fun callJsByView(hybridView: IHybridView, func: String?, vararg args: String): Boolean {
    if (!TextUtils.isEmpty(func)) {
        hybridView.callJs(func, *args)
        return true
    }
    return false
}

/**
 * callJsByView(hybridView, func, args) called on the view.
 */
@JvmName("callJsOnView")
fun IHybridView.callJsByView(func: String?, vararg args: String): Boolean = callJsByView(this, func, *args)
