/*
 * Error consumer for the top bar's RxJava subscriptions, logging each throwable's text and stack
 * trace under the TopActiveBarModule tag.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class TopActiveBarErrorLogger<T : Throwable> : Consumer<T> {
    override fun accept(e: T) {
        GLog.e("GiftPanelComponent.TopActiveBarModule", e.toString(), e)
    }

    companion object {
        val instance = TopActiveBarErrorLogger<Throwable>()
    }
}
