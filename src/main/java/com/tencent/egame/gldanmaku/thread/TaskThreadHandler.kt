/*
 * Runs posted work on its own HandlerThread, which starts at construction, through a Handler bound
 * to that thread's Looper. Each lambda post wraps the lambda in a fresh BlockRunnable, so
 * removeCallbacks only matches Runnables the caller posted directly.
 */
package com.tencent.egame.gldanmaku.thread

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class TaskThreadHandler(val name: String) : ITaskThreadHandler {

    private val thread = HandlerThread(name)
    private var handler: Handler? = null

    init {
        thread.start()
        handler = Handler(thread.looper)
    }

    override fun post(r: () -> Unit) {
        handler?.post(BlockRunnable(r))
    }

    override fun post(r: Runnable) {
        handler?.post(r)
    }

    override fun postDelayed(r: () -> Unit, delay: Long) {
        handler?.postDelayed(BlockRunnable(r), delay)
    }

    override fun postDelayed(r: Runnable, delay: Long) {
        handler?.postDelayed(r, delay)
    }

    override fun removeCallbacks(r: Runnable) {
        handler?.removeCallbacks(r)
    }

    override fun stop() {
        handler?.removeCallbacksAndMessages(null)
        // Once the handler is null, every later post, postDelayed, removeCallbacks and
        // clearMessage call is ignored.
        handler = null
        // quitSafely exists only from API 18, so older versions use quit.
        if (Build.VERSION.SDK_INT >= 18) {
            thread.quitSafely()
        } else {
            thread.quit()
        }
    }

    override fun getLooper(): Looper? {
        return thread.looper
    }

    override fun clearMessage() {
        handler?.removeCallbacksAndMessages(null)
    }

}
