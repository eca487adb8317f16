package com.tencent.jaltalor.helper.util

import android.view.View
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The usual threading of a request: the work on the heavy task scheduler, the result on the main thread.
 */
fun <T> Observable<T>.composeNormal(): Observable<T> =
    subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())

class RxJavaHelper {
    companion object {
        /**
         * Sets a click listener on view that passes on only the first click of every windowMs; the
         * subscription is held by disposable.
         */
        fun clickViewAvoidDebounce(disposable: CompositeDisposable, view: View, windowMs: Long, listener: View.OnClickListener) {
            disposable.add(Observable.create<View> { emitter ->
                view.setOnClickListener { emitter.onNext(it) }
                emitter.setCancellable { view.setOnClickListener(null) }
            }.throttleFirst(windowMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { listener.onClick(it) })
        }
    }
}
