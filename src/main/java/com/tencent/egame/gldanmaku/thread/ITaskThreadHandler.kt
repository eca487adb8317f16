package com.tencent.egame.gldanmaku.thread

import android.os.Looper

/** 拟一个 Handler 接口抽象 */
interface ITaskThreadHandler {
    /** 以 block 函数的方式发送到线程中 */
    fun post(r: () -> Unit) {}

    /** 以 block 函数的方式发送到线程中 */
    fun postDelayed(r: () -> Unit, delay: Long) {}

    /** 以 Runnable 的方式发送到线程中 */
    fun post(r: Runnable) {}

    /** 以 Runnable 的方式发送到线程中 */
    fun postDelayed(r: Runnable, delay: Long) {}

    /** 取消 Runnable 的发送 */
    fun removeCallbacks(r: Runnable) {}

    /** 停止线程，并清理任务 */
    fun stop() {}

    /** 获取线程的 Looper */
    fun getLooper(): Looper? = null

    /** 清空所有消息 */
    fun clearMessage() {}
}
