package com.tencent.jaltalor.component.utils

import io.reactivex.Observable

object RxObservableUtil {
    /** An Observable that runs the block when subscribed and emits its result. */
    @JvmStatic
    fun <T> getRxObservable(block: () -> T): Observable<T> = Observable.fromCallable(block)
}
