package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

/**
 * Logs errors raised by the lux gift event subscription.
 */
internal object LuxEventErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e("EnterAnimDecorator", "error process lux event", e)
    }
}
