/*
 * Forwards log calls to a pluggable IDLog sink, and writes nothing while log is null.
 */
package com.tencent.egame.gldanmaku.util

object DLog {

    var isDebug = false

    var log: IDLog? = null

    fun i(tag: String, msg: String) {
        log?.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        // Debug messages pass through only when isDebug is true.
        if (isDebug) {
            log?.d(tag, msg)
        }
    }

    fun e(tag: String, msg: String) {
        log?.e(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable) {
        log?.e(tag, msg, tr)
    }
}
