/*
 * Periodically snapshots every live thread on a background HandlerThread in beta or debug builds,
 * and logs which threads appeared or disappeared since the previous snapshot. monitor creates the
 * looper thread and handler once, then startPoll posts pollTask, which runs collectionRuntime and
 * reposts itself. Each snapshot is kept as weak references in lastTimeThreads, which makeDiff
 * compares by thread name with the next snapshot.
 */
package com.tencent.jaltalor.app.startup

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/**
 *<p>
 *     功能描述：启动一个HandlerThread，每隔5秒扫描当前所有线程
 *               顺便输出增长或减少的线程
 *</p>
 *
 */
object ThreadMonitor {

    /**
     * 5000 ms is used both as the first delay and as the repeat interval.
     */
    private const val Delay = 5 * 1000L

    private const val TAG = "ThreadMonitor"

    private var handler : Handler? = null

    private var ctxRef: SoftReference<Context>? = null

    /**
     * Weak references let threads that have ended be collected; get() then returns null and the
     * name is logged as null.
     */
    private val lastTimeThreads = mutableListOf<WeakReference<Thread>>()

    fun monitor(ctx: Context) {
        ctxRef = SoftReference(ctx)
        // ctxRef is refreshed on every call, but the handler thread is created only once, and
        // never in release builds.
        if (handler != null || !(AppSetting.isBetaVersion || AppSetting.isDebugVersion)) {
            return
        }
        val handlerThread = HandlerThread("thread-monitor-${DeviceInfoUtil.getProcessName(ctx)}")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        startPoll()
    }

    private val pollTask : Runnable = object : Runnable {
        override fun run() {
            collectionRuntime()
            // Reposting from inside run keeps polling for as long as the handler thread lives,
            // since nothing removes the callback.
            handler?.postDelayed(this, Delay)
        }
    }

    /**
     * Stops a second post of pollTask, which would double the polling rate.
     */
    private var isPoll = false

    private fun startPoll() {
        if (isPoll) {
            GLog.i(TAG, "current monitor is run, it's not necessary to restart")
            return
        }
        if (AppSetting.isBetaVersion || AppSetting.isDebugVersion) {
            isPoll = true
            handler?.postDelayed(pollTask, Delay)
        }
    }

    private fun collectionRuntime() {
        // getAllStackTraces maps each live thread to its stack, and only the thread keys are kept.
        val currentTimeThreads = Thread.getAllStackTraces().run {
            val list = mutableListOf<WeakReference<Thread>>()
            filter {true}.forEach {
                list.add(WeakReference(it.key))
            }
            list
        }
        //算出差别
        val (more, less) = makeDiff(lastTimeThreads, currentTimeThreads)
        // The baseline is replaced only after diffing, so the next run compares against this
        // snapshot.
        lastTimeThreads.clear()
        lastTimeThreads.addAll(currentTimeThreads)
        GLog.i(TAG, "=====================================")
        GLog.i(TAG, "${Thread.currentThread().name} current thread count:${currentTimeThreads.size} " +
                "increase thread count:${more.size},reduce thread count:${less.size}"
        )
        more.forEach {
            GLog.i(TAG, "increase thread name: ${it.get()?.name}")
        }
        less.forEach {
            GLog.i(TAG, "reduce thread name: ${it.get()?.name}")
        }
        GLog.i(TAG, "=====================================")
    }

    private fun makeDiff(
        last: List<WeakReference<Thread>>,
        current: List<WeakReference<Thread>>
    ): Pair<List<WeakReference<Thread>>, List<WeakReference<Thread>>> {
        val more = mutableListOf<WeakReference<Thread>>()
        val less = mutableListOf<WeakReference<Thread>>()
        // Snapshots are keyed by name, so threads sharing a name collapse to one entry, and
        // collected threads share a null key; two "pool-1" threads dropping to one reports no
        // reduction.
        val lastMap = last.associateBy({it.get()?.name}, {it})
        val currentMap = current.associateBy({it.get()?.name}, {it})

        // Names present last time but absent now are reductions; on the first run lastMap is
        // empty, so every current thread counts as an increase.
        lastMap.forEach { (name, thread) ->
            if (name !in currentMap) {
                less.add(thread)
            }
        }

        currentMap.forEach { (name, thread) ->
            if (name !in lastMap) {
                more.add(thread)
            }
        }

        return Pair(more, less)
    }
}
