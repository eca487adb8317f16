/*
 * Declares a single callback, markFlag, which takes a string flag to record.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

interface FlagRecorder {

    fun markFlag(flag: String)
}
