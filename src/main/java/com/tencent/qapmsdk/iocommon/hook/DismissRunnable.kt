package com.tencent.qapmsdk.iocommon.hook

/**
 * One native hook of an AdConfig: installed after its library loads, removed on disconnect.
 */
interface DismissRunnable {
    /** Returns whether the hook took. */
    fun install(): Boolean

    fun uninstall()
}
