/*
 * Tells whether debugging is enabled; as written, always returns false.
 */
@file:JvmName("JaltaLorWebDebugHelperKt")

package com.tencent.jaltalor.helper.webview.debug

fun checkDebuggable(): Boolean {
    return false
}
