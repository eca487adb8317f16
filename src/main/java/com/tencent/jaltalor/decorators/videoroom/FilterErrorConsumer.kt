/*
 * Logs at error level why fetching the danmaku type filter failed, as onPreInit's fetch error
 * handler.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object FilterErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        GLog.e(DanmakuSpecialEffectsFilterDecorastor.TAG, "get danmakuTypeFilter error: ${e?.message}")
    }
}
