/*
 * Logging sink in which every method defaults to a no-op, so implementers override only the ones
 * they need.
 */
package com.tencent.egame.gldanmaku.util

interface IDLog {
    fun i(tag: String, msg: String) {}
    fun d(tag: String, msg: String) {}
    fun e(tag: String, msg: String) {}
    fun e(tag: String, msg: String, tr: Throwable) {}
}
