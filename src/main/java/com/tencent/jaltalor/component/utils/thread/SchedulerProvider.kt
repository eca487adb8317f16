package com.tencent.jaltalor.component.utils.thread

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers by purpose: io and background for blocking work, computation, timer and interval
 * for timing.
 */
object SchedulerProvider {
    @JvmStatic
    fun io(): Scheduler = RxSchedulers.heavyTask()

    @JvmStatic
    fun background(): Scheduler = RxSchedulers.heavyTask()

    @JvmStatic
    fun computation(): Scheduler = Schedulers.computation()

    @JvmStatic
    fun timerScheduler(): Scheduler = Schedulers.computation()

    @JvmStatic
    fun intervalScheduler(): Scheduler = Schedulers.computation()
}
