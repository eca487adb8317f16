/*
 * Logs the status from a successful switch check and changes no state.
 */
package com.tencent.jaltalor.component.common.data.repository

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object CheckSuccessConsumer : Consumer<Int> {
    override fun accept(integer: Int) {
        GLog.i(TAG, "check switch success, status = $integer")
    }
}
