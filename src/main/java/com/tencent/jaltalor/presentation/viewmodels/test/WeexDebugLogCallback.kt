/*
 * Lambda that passes each string to TestWidgetModel.weexDebug.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

val WeexDebugLogCallback: (String) -> Unit = { logWeexDebug(it) }

private fun logWeexDebug(msg:String) {
    TestWidgetModel.weexDebug(msg)
}
