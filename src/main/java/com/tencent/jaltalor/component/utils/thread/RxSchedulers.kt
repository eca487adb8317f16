package com.tencent.jaltalor.component.utils.thread

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers over the app's pools: heavyTask for I/O and requests, lightTask for short work,
 * downloadTask for downloads; background and computation are the RxJava 1 ones.
 */
object RxSchedulers {
    private val heavy by lazy { Schedulers.from(ThreadExcutor.getInstance().heavyThreadPool) }
    private val light by lazy { Schedulers.from(ThreadExcutor.getInstance().lightThreadPool) }

    @JvmStatic
    fun heavyTask(): Scheduler = heavy

    @JvmStatic
    fun lightTask(): Scheduler = light

    @JvmStatic
    fun downloadTask(): Scheduler = Schedulers.io()

    @JvmStatic
    fun background(): rx.Scheduler = rx.schedulers.Schedulers.io()

    @JvmStatic
    fun computation(): rx.Scheduler = rx.schedulers.Schedulers.computation()
}
