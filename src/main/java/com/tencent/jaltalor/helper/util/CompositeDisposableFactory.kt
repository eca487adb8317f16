/*
 * Creates a CompositeDisposable and registers it with the SubscriptionEvictor singleton before
 * returning it, so every container from create() is known to the evictor.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory {
    fun create() = CompositeDisposable().also {
        SubscriptionEvictor.getInstance().register2Evictor(it)
    }
}
