/*
 * Holds a download's URL, its OkHttp call and its progress, and cancel aborts the call when one is
 * set.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import okhttp3.Call

/**
 * 监听下载进度的 Controller
 */
class DownloadController constructor(
        val url: String,
        var call: Call? = null,
        var bytesRead: Long = 0,
        var done: Boolean = false) {

    fun cancel() {
        call?.cancel()
    }

}
