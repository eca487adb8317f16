/*
 * Returns a new CompositeDisposable on each call. Because it is a no-argument function, its shared
 * instance serves as the lazy initializer of the connection's timer container.
 */
package com.tencent.jaltalor.component.websocket

import io.reactivex.disposables.CompositeDisposable as CompositeDisposable

internal class SubscriberFactory private constructor() : (() -> CompositeDisposable) {
    companion object {
        val instance = SubscriberFactory()
    }

    override fun invoke(): CompositeDisposable {
        return createSubscriber()
    }

    fun createSubscriber(): CompositeDisposable {
        return CompositeDisposable()
    }
}
