/*
 * Base for use cases that deliver a T through callbacks. Subclasses keep their running coroutine
 * job or Rx disposable here, so clear can cancel either one. They route Rx streams through
 * schedulersTransformer, which subscribes on the heavy-task scheduler and delivers on the Android
 * main thread.
 */
package com.tencent.jaltalor.domain.interactor

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * @param: T 查询返回数据的类型r
 * 通用的使用
 */
abstract class GetDataBase<T> {

    protected var disposable: Disposable? = null

    protected var job: Job? = null

    fun clear() {
        job?.cancel()
        disposable?.dispose()
    }

    abstract fun execute(dataCallback: (t: T)-> Unit, throwableCallback: (e: Throwable) -> Unit)

    private object SchedulersTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
            return upstream.subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected val schedulersTransformer: ObservableTransformer<T, T>
        get() {
            // One shared untyped instance serves every T; the unchecked cast holds because it only
            // switches threads and never changes items.
            return SchedulersTransformer as ObservableTransformer<T, T>
        }
}
