/*
 * Logs errors from the lux gift event subscription under the EnterAnimDecorator tag.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object LuxEventErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e("EnterAnimDecorator", "error process lux event", e)
    }
}
