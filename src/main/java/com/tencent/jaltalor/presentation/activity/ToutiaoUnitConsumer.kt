/*
 * Success consumer for Unit results that ignores its value, because the activity's union
 * BiFunction has already applied the data.
 */
package com.tencent.jaltalor.presentation.activity

import io.reactivex.functions.Consumer

internal object ToutiaoUnitConsumer : Consumer<Unit?> {
    override fun accept(t: Unit?) {
        t?.let { handleResult(it) }
    }

    private fun handleResult(t: Unit) {
        // do nothing
    }
}
