/*
 * Hybrid UI hook that opens a web entrance for a url or closes it.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface

interface IWebEntranceInterface : HybridUiBaseInterface {

    fun openWebEntrance(url: String, isWeb: Boolean)

    fun closeWebEntrance()
}
