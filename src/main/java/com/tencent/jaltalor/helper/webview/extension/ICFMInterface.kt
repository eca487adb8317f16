/*
 * Hybrid UI hook to show a success dialog or close the CFM banner.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface

interface ICFMInterface : HybridUiBaseInterface {

    fun showSuccessDialog(url: String, title: String, content: String)

    fun closeCFMBanner()
}
