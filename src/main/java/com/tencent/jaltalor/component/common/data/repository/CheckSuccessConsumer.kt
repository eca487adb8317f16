package com.tencent.jaltalor.component.common.data.repository

import com.tencent.jaltalor.component.utils.GLog
import io.a.f.g_2

/**
 * Only logs. The status is already stored by CheckSwitchGeneratorImpl.
 */
internal object CheckSuccessConsumer : g_2<Int> {
    override fun accept(integer: Int) {
        GLog.i(TAG, "check switch success, status = $integer")
    }
}
