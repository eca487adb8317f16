/*
 * Runs preload tasks in priority order through a shared map and priority queue. enqueue records
 * each loader in both and calls looper. looper peeks the head request and asks checkEnvironment
 * for a verdict: drop it, wait on a timer and retry, or dispatch its load on a background
 * scheduler. A request stays at the head until its loader calls notifyDone, which removes it,
 * clears its loading flag and runs looper again for the next request.
 */
package com.tencent.jaltalor.preresourceload

import android.os.SystemClock
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.PreDownloadRepositoryImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

/**
 *
 * 资源加载队列管理，统一调度资源加载（资源分为优先级）
 *
 * 整体流程：enqueue入队加载资源->检查环境是否满足条件->-1不满足(丢弃),>0等待timer->==0执行加载
 *
 * 检查环境条件：1、app启动后一定时间内不加载  2、当前已有加载请求中（超过等待时间表示失败）
 *
 * 入队后触发looper：队列不为空，检查环境，符合条件执行加载资源任务；
 *
 * 资源执行完毕后，触发looper：队列可能有剩余资源，重复既定流程
 *
 */
object PreResourceLoadManager {

    private const val TAG = "PreResourceLoadManager"
    /**
     * Stays 0 until appStart is called, so the elapsed time is then measured from device uptime
     * zero.
     */
    private var appStartTime = 0L//当前application启动时间
    /**
     * Keyed by loader instance, so each loader has at most one pending request.
     */
    private val loaderMap by lazy { ConcurrentHashMap<ILoadResource, ResourceLoadRequest>() }
    private val loaderQueue by lazy {
        // A smaller number comes first: PRIORITY_HIGH (10) before NORMAL (20) before LOW (30).
        // Equal priorities have no defined order.
        PriorityBlockingQueue<ResourceLoadRequest>(10, Comparator { o1, o2 ->
            return@Comparator when {
                o1.priority > o2.priority -> 1
                o1.priority < o2.priority -> -1
                else -> 0
            }
        })
    }
    /**
     * Holds at most one pending retry timer, which each looper call disposes before it decides
     * again.
     */
    private var timerSubscription: Disposable? = null
    /**
     * load sets the loading flag on a background thread. Until then, a second looper call would
     * also see the head as ready, and this identity check stops it being dispatched twice.
     */
    @Volatile
    private var scheduledRequest: ResourceLoadRequest? = null//已提交执行的请求

    fun appStart() {
        appStartTime = SystemClock.uptimeMillis()
    }

    /**
     * 入队列，中优先级，默认优先级
     */
    fun enqueueNormal(eventName: String, loader: ILoadResource): Boolean {
        return enqueue(eventName, loader, PreResourceConfig.PRIORITY_NORMAL)
    }

    /**
     * 入队列，指定优先级
     */
    fun enqueue(eventName: String, loader: ILoadResource, priority: Int): Boolean {
        // A loader that is already queued is rejected with false, and nothing changes.
        if (loaderMap.containsKey(loader)) {
            return false
        }
        GLog.i(TAG, "event=$eventName enqueue")
        val request = ResourceLoadRequest(eventName, loader, priority)
        // The request goes into both the queue and the map before looper runs, so looper can see
        // it and notifyDone can find it.
        loaderQueue.add(request)
        loaderMap[loader] = request
        this.looper()
        return true
    }

    /**
     * 资源加载完成
     */
    fun notifyDone(loader: ILoadResource) {
        // Unknown loaders are ignored, and looper is not triggered.
        loaderMap[loader]?.let {
            loaderQueue.remove(it)
            loaderMap.remove(loader)
            it.loadDone()
            GLog.i(TAG, "event=${it.eventName} done")
            this.looper()
        }
    }

    /**
     * Returns the milliseconds to wait, 0 for ready or -1 to drop. For example, with delayStart
     * 5000 and 2000 ms elapsed, it returns 3010.
     */
    private fun checkEnvironment(request: ResourceLoadRequest): Long {
        //是否到达启动后延时时间
        val delayStart = PreDownloadRepositoryImpl.getCachePreDownloadConfig().delayStart
        val eclipse = (SystemClock.uptimeMillis() - appStartTime)
        if (eclipse < delayStart) {
            GLog.i(TAG, "checkEnvironment startup $delayStart ms limit")
            return delayStart - eclipse + 10L
        }
        //当前是否有下载请求，并是否超过最大超时时间
        val currentTime = SystemClock.uptimeMillis()
        // A null start only occurs before load, when loading is still false, so this value is not
        // used.
        val startLoading = request.startLoading ?: 0L
        val eclipseLoading = currentTime - startLoading
        // A load running for 1000 ms gives a wait of 2010. A load running for 3000 ms or more is
        // treated as timed out.
        if (request.loading) {
            return if (eclipseLoading < 3000L) {
                GLog.i(TAG, "checkEnvironment request=${request.eventName} is running")
                3000L - eclipseLoading + 10L
            } else {
                GLog.i(TAG, "checkEnvironment request=${request.eventName} overtime")
                -1L
            }
        }
        //符合条件
        return 0L
    }

    internal fun looper() {
        GLog.i(TAG, "looper")
        // Any earlier timer is cancelled so that only the newest decision schedules a retry.
        timerSubscription?.dispose()

        //checkEnvironment(value)-1丢弃，0执行，>0等待
        loaderQueue.peek()?.let {
            val checkEnvironment = checkEnvironment(it)
            // notifyDone removes the dropped request and calls looper again, so the next head is
            // checked at once.
            if (checkEnvironment < 0L) {
                //丢弃
                notifyDone(it.loader)
            } else if (checkEnvironment > 0) {
                //等待
                GLog.i(TAG, "waitTime=$checkEnvironment")
                // The timer fires on the heavy-task scheduler and hops to the main thread before
                // looper runs again. Errors also lead to a retry.
                timerSubscription = Observable.timer(checkEnvironment, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this@PreResourceLoadManager.looper() }, { throwable ->
                            GLog.e(TAG, "error:$throwable")
                            this@PreResourceLoadManager.looper()
                        })

            } else if (it !== scheduledRequest) {
                //执行
                scheduledRequest = it
                // load runs on the heavy-task scheduler. It marks the request as loading, stamps
                // its start time and calls the loader.
                Observable.just(it)
                        .observeOn(RxSchedulers.heavyTask())
                        .subscribe({ request: ResourceLoadRequest ->
                            GLog.i(TAG, "event=${request.eventName} start load")
                            request.load()
                        }, { throwable ->
                            GLog.e(TAG, "error:$throwable")
                        })
            }
        }
    }
}
