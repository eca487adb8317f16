/*
 * Base for use cases that build a Single in execute and get the shared thread-switching
 * transformer from applySingleSchedulers.
 */
package com.tencent.jaltalor.component.wns

import io.reactivex.Single
import io.reactivex.SingleTransformer

abstract class SingleUsecase<T> {

    /**
     * 线程调度
     */
    private val singleSchedulersTransformer =
            SchedulerTransformer as SingleTransformer<T, T>

    /**
     * Returns the single SchedulerTransformer instance, cast from Any to T, which type erasure
     * lets serve every T.
     */
    fun applySingleSchedulers(): SingleTransformer<T, T> {
        return singleSchedulersTransformer
    }

    abstract fun execute(): Single<T>
}
