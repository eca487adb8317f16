/*
 * Adds a Disposable to an optional CompositeDisposable, skipping a null one, and returns the
 * Disposable for chaining.
 */
package com.tencent.jaltalor.kotlin.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.attach(container: CompositeDisposable?): Disposable {
    container?.run { this.add(this@attach) }
    return this
}
