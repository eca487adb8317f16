/*
 * Hybrid UI hook through which a danmaku string is sent.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface

interface WebDanmakuInterface : HybridUiBaseInterface {

    fun sendDanmaku(danmaku: String)
}
