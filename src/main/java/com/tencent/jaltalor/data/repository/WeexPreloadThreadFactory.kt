/*
 * Creates named, non-daemon, normal-priority threads for weex preloading, numbering each factory
 * from a shared counter and each thread from the factory's own counter.
 */
package com.tencent.jaltalor.data.repository

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * weex预下载的线程管理
 */
class WeexPreloadThreadFactory(val namePrefix:String) : ThreadFactory{



    companion object {
        private val poolNumber = AtomicInteger(1)
    }

    private val group: ThreadGroup
    private val threadNumber = AtomicInteger(1)
    private val threadNamePrefix: String

    init {
        val s = System.getSecurityManager()
        group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup
        // With prefix "weex", the first factory gets "weex1" and its threads are named "weex11",
        // "weex12"; a second factory's threads start at "weex21".
        threadNamePrefix =  namePrefix+ poolNumber.getAndIncrement()
    }

    override fun newThread(r: Runnable): Thread {
        val t = Thread(group, r,threadNamePrefix+threadNumber.getAndIncrement(), 0)
        if (t.isDaemon)
            t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY)
            t.priority = Thread.NORM_PRIORITY
        return t
    }
}
