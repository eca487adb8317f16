/*
 * Runs the action once when the message queue goes idle; returning false removes the handler
 * afterwards.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.os.MessageQueue

internal class InvokeOnIdleHandler(private val action: () -> Unit) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        action()
        return false
    }
}
