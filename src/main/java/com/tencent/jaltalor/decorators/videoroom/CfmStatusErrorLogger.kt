/*
 * Logs an error from the CFM status request under the decorator's tag; it serves as that
 * subscription's error consumer.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object CfmStatusErrorLogger : Consumer<Throwable> {

    private val TAG = "RoomDecorator.${CfmInteractiveDecorator::class.java.simpleName}"

    override fun accept(t: Throwable) {
        t.logStatusError()
    }

    private fun Throwable.logStatusError() {
        GLog.e(TAG, "Get CFM Status With Error: ${message}")

    }

}
