/*
 * Shared stateless action that stops a FloatWindowPlayerBinder fully by passing true for both stop
 * flags. The private constructor leaves instance as the only object.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

internal class StopAllBinderAction private constructor(): (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    companion object {
        val instance = StopAllBinderAction()
    }

    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        stopAllBinder(value)
    }

    fun stopAllBinder(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.stop(true, true)
    }
}
