/*
 * Runs an optional callback once, with false, after a delay in seconds, using an RxJava timer on
 * the light-task scheduler, and lets callers cancel it before it fires. The pending handle lives
 * in timerSubscription and is cleared when the timer fires or is cancelled. It is also added to
 * the shared CompositeDisposable, so disposing that container stops the timer too.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimerActionHelper(
    val subscriptions: CompositeDisposable,
    val action: ((Boolean) -> Unit)?
) {

    var timerSubscription: Disposable? = null

    // Runs the action once after the delay; a timer that is already pending is kept.
    fun actionStart(delayTime: Int) {
        // For example, actionStart(5) followed by actionStart(10) within five seconds fires once,
        // at five seconds.
        timerSubscription = timerSubscription?.takeIf { !it.isDisposed() } ?: Observable.timer(delayTime.toLong(), TimeUnit.SECONDS)
            .subscribeOn(RxSchedulers.lightTask())
            .observeOn(RxSchedulers.lightTask())
            .subscribe(
                { action?.invoke(false); timerSubscription = null; GLog.i(TAG, "action start, delayTime : $delayTime") },
                { GLog.e(TAG, "actionStart error") })
        timerSubscription?.let { subscriptions.add(it) }
    }

    fun actionCancel() {
        GLog.i(TAG, "action cancel")
        timerSubscription?.let {
            if (!it.isDisposed()) {
                it.dispose()
            }
            timerSubscription = null
        }
    }

    companion object {
        const val TAG = "TimerActionHelper"
    }
}
