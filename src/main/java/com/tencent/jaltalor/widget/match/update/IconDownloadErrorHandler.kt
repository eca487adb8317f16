/*
 * Rx error callback for a team icon download. It logs the failure with the icon URL, then wakes
 * every thread waiting on the given lock so a blocked cell render can return.
 */
package com.tencent.jaltalor.widget.match.update

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class IconDownloadErrorHandler(private val url: String, private val lock: Object) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(throwable: Throwable) {
        GLog.e("MatchWidgetTeamIconAdapter", "download icon error, url = $url ", throwable)
        synchronized(lock) {
            lock.notifyAll()
        }
    }
}
