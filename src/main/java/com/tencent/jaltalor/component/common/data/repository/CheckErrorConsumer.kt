/*
 * Logs a failed switch check as an error, with no retry and no stored change.
 */
package com.tencent.jaltalor.component.common.data.repository

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object CheckErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e(TAG, "check switch error:${e}")
    }
}
