/*
 * Hybrid UI hook exposing the video room view model as a nullable Any.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface

interface WebVideoRoomViewModelInterface : HybridUiBaseInterface {

    fun getVideoRoomViewModel(): Any?
}
