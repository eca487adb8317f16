/*
 * Stores, per action name, the milliseconds between start and the moment of marking on the
 * elapsedRealtime clock; marking an action again overwrites its value.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.os.SystemClock

import java.util.concurrent.ConcurrentHashMap

class CommonTimeRecorder(private val start: Long) : TimeRecorder {
    private val markRecorders = ConcurrentHashMap<String, Long>()

    override fun getMarkRecorders(): Map<String, Long> = markRecorders

    override fun markRecorder(action: String) {
        markRecorders[action] = SystemClock.elapsedRealtime() - start
    }

    override fun clearRecorder() {
        markRecorders.clear()
    }
}
