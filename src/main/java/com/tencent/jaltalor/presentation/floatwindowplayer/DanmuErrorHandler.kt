/*
 * Logs a failed danmu fetch, with its throwable, under the float player's log tag; it does nothing
 * else.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object DanmuErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        GLog.e("VideoFloatWindowPlayer", "fetch danmu failed", t)
    }
}
