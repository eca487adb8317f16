/*
 * Collects Runnables posted from any thread and runs them later in one batch on the GL thread.
 * post adds to waitingQueue under waitingLock; dealAllMessage moves that batch into workerQueue
 * under the same lock and runs it outside the lock; after destroy, post ignores new work.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock

class VrGLHandler {

    var recycledBooleanFlag = false

    /**
     * 本handler的等待队列,用于没到引擎跑的时候队列积压
     */
    val waitingQueue = LinkedBlockingQueue<Runnable>()

    /**
     * 本handler消化队列
     */
    val workerQueue = LinkedBlockingQueue<Runnable>()

    private val waitingLock = ReentrantLock()

    fun post(runnable: Runnable) {
        if (recycledBooleanFlag) return
        waitingLock.lock()
        try {
            // Removing before offering keeps at most one copy of the same instance, moved to the
            // tail, so repeated posts run it once per batch.
            waitingQueue.remove(runnable)//去除队列中已有的该runnable
            waitingQueue.offer(runnable)
        } finally {
            waitingLock.unlock()
        }
    }

    /**
     * 必须在GLthread里面用
     */
    fun dealAllMessage() {
        waitingLock.lock()
        try {
            // Only work queued before this swap runs now; anything posted while the batch runs
            // waits for the next call.
            workerQueue.addAll(waitingQueue)
            waitingQueue.clear()
        } finally {
            waitingLock.unlock()
        }
      while (workerQueue.size>0) {
          workerQueue.poll()?.run()
      }
    }

    fun destroy() {
        recycledBooleanFlag = true
        waitingQueue.clear()
        workerQueue.clear()
    }
}
