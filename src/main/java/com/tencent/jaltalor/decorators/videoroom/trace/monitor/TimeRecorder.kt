/*
 * Contract for named time marks: mark an action, read every mark, or clear them all.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

interface TimeRecorder {

    fun getMarkRecorders(): Map<String, Long>

    fun clearRecorder()

    fun markRecorder(action: String)
}
