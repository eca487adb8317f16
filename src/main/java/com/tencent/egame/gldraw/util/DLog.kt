package com.tencent.egame.gldraw.util

import android.util.Log

/**
 * The GL draw module's log, written to the system log.
 */
object DLog {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }
}
