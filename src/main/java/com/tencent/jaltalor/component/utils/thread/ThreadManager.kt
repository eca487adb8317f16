package com.tencent.jaltalor.component.utils.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process

/**
 * Entry to the app's threads: the main-thread Handler, a sub thread and a file thread (each a
 * HandlerThread with its Handler), and the worker pools of ThreadExcutor.
 */
object ThreadManager {
    private val ui by lazy { Handler(Looper.getMainLooper()) }
    private val sub by lazy { Handler(newFreeHandlerThread("sub_thread", Process.THREAD_PRIORITY_DEFAULT).apply { start() }.looper) }
    private val file by lazy { Handler(newFreeHandlerThread("file_thread", Process.THREAD_PRIORITY_BACKGROUND).apply { start() }.looper) }

    /** Creates the pools ahead of their first use. */
    @JvmStatic
    fun init() {
        ThreadExcutor.getInstance()
    }

    @JvmStatic
    fun getUIHandler(): Handler = ui

    @JvmStatic
    fun getUiHandler(): Handler = ui

    @JvmStatic
    fun getMainHandler(): Handler = ui

    @JvmStatic
    fun getSubThreadHandler(): Handler = sub

    @JvmStatic
    fun getFileThreadHandler(): Handler = file

    @JvmStatic
    fun executeOnSubThread(job: Runnable) {
        sub.post(job)
    }

    @JvmStatic
    fun executeOnFileThread(job: Runnable) {
        file.post(job)
    }

    /** A new HandlerThread, not started, that the caller owns. */
    @JvmStatic
    fun newFreeHandlerThread(name: String, priority: Int): HandlerThread = HandlerThread(makeThreadName(name), priority)

    @JvmStatic
    fun post(job: Runnable, priority: Int, callback: Runnable?, canAutoRetrieve: Boolean) {
        ThreadExcutor.getInstance().post(priority, job, callback, canAutoRetrieve)
    }

    @JvmStatic
    fun postImmediately(job: Runnable, callback: Runnable?, canAutoRetrieve: Boolean) {
        ThreadExcutor.getInstance().postImmediately(job, callback, canAutoRetrieve)
    }

    @JvmStatic
    fun postImmediately(job: Runnable) {
        postImmediately(job, null, false)
    }
}
