/*
 * Rx error consumer for BannerView.update; any error is logged with a fixed message under
 * BannerView's tag.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(throwable: Throwable) {
        GLog.e(BannerView.TAG, "richTextSpan error")
    }
}
