/*
 * Switches a Single to the RxSchedulers.heavyTask() scheduler for subscription and to the Android
 * main thread for delivery.
 */
package com.tencent.jaltalor.component.wns

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

internal object SchedulerTransformer : SingleTransformer<Any, Any> {

    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        return upstream.transform()
    }

    /**
     * subscribeOn sets where the upstream work runs, and observeOn moves results and errors to the
     * main thread.
     */
    fun Single<Any>.transform(): Single<Any> {
        return subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
