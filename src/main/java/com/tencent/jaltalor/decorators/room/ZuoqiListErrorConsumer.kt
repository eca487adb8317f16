/*
 * Logs a failed mount list fetch, started at room init, under the EnterAnimDecorator tag.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object ZuoqiListErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e("EnterAnimDecorator", "failed to get zuoqi list", e)
    }
}
