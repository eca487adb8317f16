package com.tencent.qgame.component.debug

/**
 * The lambda overload of postEvent wraps its () -> Unit in this.
 */
interface IDebugEvent {
    fun onClick()
}
