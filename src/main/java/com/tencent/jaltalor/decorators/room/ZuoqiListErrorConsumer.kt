package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

/**
 * Logs a failed zuoqi list fetch. Nothing else happens on error.
 */
internal object ZuoqiListErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e("EnterAnimDecorator", "failed to get zuoqi list", e)
    }
}
