/*
 * Returns a new, empty CompositeDisposable on each call; passed to lazy, it builds the container
 * for EditTextHelper's subscriptions.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import io.reactivex.disposables.CompositeDisposable

object SubscriptionsFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return createSubscriptions()
    }

    private fun createSubscriptions(): CompositeDisposable {
        return CompositeDisposable()
    }
}
