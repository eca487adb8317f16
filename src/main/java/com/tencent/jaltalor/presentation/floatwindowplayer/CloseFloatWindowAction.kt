/*
 * Stateless function object that asks a FloatWindowPlayerBinder to close its floating window when
 * invoked. The private constructor means the single shared instance is reused.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

internal class CloseFloatWindowAction private constructor(): (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    companion object {
        val instance = CloseFloatWindowAction()
    }

    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        closeFloatWindow(value)
    }

    fun closeFloatWindow(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.closeFloatWindow()
    }
}
