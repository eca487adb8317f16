/*
 * Rx Function that maps an OperatingResult to true only when its code is exactly 0; any other
 * code, positive or negative, gives false.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.repository.OperatingResult
import io.reactivex.functions.Function

internal class SuccessResultFilter : Function<OperatingResult, Boolean> {
    override fun apply(t: OperatingResult): Boolean {
        return t.code == 0
    }

    companion object {
        val instance = SuccessResultFilter()
    }
}
