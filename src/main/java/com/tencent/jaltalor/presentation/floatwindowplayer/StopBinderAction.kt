/*
 * Action that forwards its two captured flags, exitRoom then stopPlayer, to the binder's stop.
 * This allows partial stops, unlike StopAllBinderAction.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

internal class StopBinderAction(private val exitRoom: Boolean, private val stopPlayer: Boolean)
    : (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        stopBinder(value)
    }

    fun stopBinder(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.stop(exitRoom, stopPlayer)
    }
}
