/*
 * Holds one queued preload: its loader, its priority and the loading start time that the manager's
 * timeout check reads.
 */
package com.tencent.jaltalor.preresourceload

import android.os.SystemClock

class ResourceLoadRequest(val eventName: String, val loader: ILoadResource, val priority: Int) {

    var startLoading: Long? = null
    var loading = false

    fun load() {
        loading = true
        startLoading = SystemClock.uptimeMillis()
        loader.load()
    }

    fun loadDone() {
        loading = false
    }
}
