/*
 * Builds the app's thread pools once, on the first getInstance, and routes jobs to them. post and
 * postDownLoadTask wrap each job with its callback in a PriorityJob, and their
 * PriorityBlockingQueue orders those jobs. postImmediately gives the wrapped job to a cached pool,
 * which starts a new thread when none is idle. The heavy and light pools are exposed for
 * RxSchedulers. Each pool names its threads from its own counter, for example heavy-1, heavy-2.
 */
package com.tencent.jaltalor.component.utils.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * The app's worker pools: a heavy pool (I/O, requests), a light pool (short jobs) and a download
 * pool. post() queues a job by priority (a higher number runs first); postImmediately() runs it
 * without queueing behind others. The callback, when given, runs on the worker after the job.
 */
class ThreadExcutor private constructor() {
    private val cores = Runtime.getRuntime().availableProcessors()

    /**
     * With 4 cores the heavy pool gets 8 threads and the light pool 4. With 1 core they get 4 and
     * 2, because of the minimums.
     */
    val heavyThreadPool: ExecutorService = Executors.newFixedThreadPool(Math.max(4, cores * 2), factory("heavy"))
    val lightThreadPool: ExecutorService = Executors.newFixedThreadPool(Math.max(2, cores), factory("light"))
    private val priorityPool = priorityExecutor(Math.max(2, cores), "priority")
    private val downloadPool = priorityExecutor(3, "download")
    private val immediatePool: ExecutorService = Executors.newCachedThreadPool(factory("immediate"))
    private val sequence = AtomicLong()

    fun post(priority: Int, job: Runnable, callback: Runnable?, canAutoRetrieve: Boolean) {
        // The shared sequence number breaks ties, so jobs of equal priority run in the order they
        // were posted.
        priorityPool.execute(PriorityJob(priority, sequence.incrementAndGet(), wrap(job, callback)))
    }

    fun postDownLoadTask(priority: Int, job: Runnable, callback: Runnable?, canAutoRetrieve: Boolean) {
        downloadPool.execute(PriorityJob(priority, sequence.incrementAndGet(), wrap(job, callback)))
    }

    fun postImmediately(job: Runnable, callback: Runnable?, canAutoRetrieve: Boolean) {
        immediatePool.execute(wrap(job, callback))
    }

    /**
     * The finally block runs the callback on the same worker even when the job throws; the job's
     * exception still propagates afterwards.
     */
    private fun wrap(job: Runnable, callback: Runnable?) = Runnable {
        try {
            job.run()
        } finally {
            callback?.run()
        }
    }

    private class PriorityJob(val priority: Int, val seq: Long, val job: Runnable) : Runnable, Comparable<PriorityJob> {
        override fun run() = job.run()

        /**
         * Priority 5 against priority 1 gives 1.compareTo(5) = -1, so the priority-5 job sorts
         * first. When priorities are equal, the lower seq sorts first.
         */
        override fun compareTo(other: PriorityJob): Int =
            if (priority != other.priority) other.priority.compareTo(priority) else seq.compareTo(other.seq)
    }

    companion object {
        private val INSTANCE by lazy { ThreadExcutor() }

        @JvmStatic
        fun getInstance(): ThreadExcutor = INSTANCE

        private fun factory(name: String): ThreadFactory {
            val count = AtomicInteger()
            return ThreadFactory { r -> Thread(r, makeThreadName("$name-${count.incrementAndGet()}")) }
        }

        /**
         * Core size equals max size and the queue is unbounded, so the pool never grows past size.
         * Until size threads exist, new jobs start threads directly; after that, jobs wait in the
         * queue and are taken in priority order.
         */
        private fun priorityExecutor(size: Int, name: String) =
            ThreadPoolExecutor(size, size, 60, TimeUnit.SECONDS, PriorityBlockingQueue<Runnable>(), factory(name))
    }
}
