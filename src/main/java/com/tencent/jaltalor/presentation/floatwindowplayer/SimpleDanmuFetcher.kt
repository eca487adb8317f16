/*
 * Polls the latest danmakus for the room on a timer and republishes each batch through a
 * BehaviorSubject. The first asObservable call starts the loop. fetchDanmu waits pullDanmakuPeriod
 * seconds, then requests danmakus newer than the stored timestamp. On success applyDanmakus adopts
 * the period and timestamp from the response, emits the batch and schedules the next fetch. On
 * error onFetchError lengthens the delay and reschedules. stop() ends the loop and completes the
 * stream.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.decorators.room.DanmakuDispatchDecorator
import com.tencent.jaltalor.domain.interactor.video.GetLatestDanmakus
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.HashMap
import java.util.concurrent.TimeUnit

class SimpleDanmuFetcher(val roomContext: VideoRoomContext) {

    companion object {
        private const val TAG = "SimpleDanmuFetcher"
    }

    /**
     * A BehaviorSubject replays the most recent batch, so a subscriber that arrives between polls
     * still gets data at once.
     */
    private val observable = BehaviorSubject.create<VideoLatestDanmakus>()
    private var subscription: Disposable? = null
    private var stopped = false
    private var pullDanmakuTimeStamp: Long = 0
    /**
     * Delay in seconds before the next request: replaced by the server's playPeroid on success and
     * grown on each failure.
     */
    private var pullDanmakuPeriod = 2
    private var errorRetryTime = 0
    private val danmakusExt = HashMap<String, String>()
    private val getLatestDanmakus = GetLatestDanmakus(VideoRepositoryImpl.getInstance(),
            roomContext.anchorId, roomContext.programId, pullDanmakuTimeStamp, roomContext.videoType, danmakusExt)

    /**
     * Synchronized with stop(), so checking stopped and swapping the subscription happen together
     * and a new timer cannot start after stop().
     */
    @Synchronized
    private fun fetchDanmu() {
        if (stopped) {
            return
        }
        // Disposing the previous chain before replacing it keeps at most one pending timer for
        // this fetcher.
        subscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        subscription = Observable.timer(pullDanmakuPeriod.toLong(), TimeUnit.SECONDS, RxSchedulers.heavyTask())
                .flatMap { requestDanmakus(it) }
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({ applyDanmakus(it) }, { onFetchError(it) })
    }

    private fun onFetchError(e: Throwable) {
        GLog.e("FloatWindowPlayerService", "fetch danmu failed", e)
        // A negative period is reset to 2 before the backoff is added; for example -1 becomes 2
        // plus the increase for retry count 0.
        if (pullDanmakuPeriod < 0) {
            pullDanmakuPeriod = 2
        }
        // The post-increment passes 0 on the first consecutive failure, 1 on the next, and so on
        // until a success resets the count.
        pullDanmakuPeriod += DanmakuDispatchDecorator.calculateRetryIncreaseInterval(errorRetryTime++)
        fetchDanmu()
    }

    private fun applyDanmakus(danmakus: VideoLatestDanmakus) {
        errorRetryTime = 0
        // The server sets both the next polling interval and the timestamp that the following
        // request starts from.
        pullDanmakuPeriod = danmakus.playPeroid
        pullDanmakuTimeStamp = danmakus.lastTime
        danmakus?.let {
            observable.onNext(it)
        }
        fetchDanmu()
    }

    private fun requestDanmakus(time: Long): Observable<VideoLatestDanmakus> {
        // One interactor is reused for every poll, and each request gets the timestamp of the last
        // successful batch.
        return getLatestDanmakus.setLastTime(pullDanmakuTimeStamp).setExt(danmakusExt).execute()
    }

    fun asObservable(): Observable<VideoLatestDanmakus> {
        // Only the first call starts polling. After stop() the subscription is null again, but the
        // stopped flag keeps fetchDanmu from restarting, and the completed subject is returned.
        if (subscription == null) {
            GLog.i(TAG, "start fetch danmu")
            fetchDanmu()
        }
        return observable
    }

    @Synchronized
    fun stop() {
        stopped = true
        subscription?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
            subscription = null
        }
        // Completing the subject ends every downstream subscriber; it cannot emit again.
        observable.onComplete()
    }
}
