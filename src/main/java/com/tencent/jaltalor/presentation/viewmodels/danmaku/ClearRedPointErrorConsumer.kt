/*
 * Logs any failure from clearing the danmaku red point under the view model's tag, without
 * notifying anyone.
 */
package com.tencent.jaltalor.presentation.viewmodels.danmaku

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object ClearRedPointErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        GLog.e("DanmakuBadgeViewModel", "clearRedPoint error: $t")
    }
}
