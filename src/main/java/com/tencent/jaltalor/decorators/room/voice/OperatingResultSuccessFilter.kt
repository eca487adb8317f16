/*
 * Rx mapping function that maps an OperatingResult to true only when its code is zero.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.repository.OperatingResult
import io.reactivex.functions.Function

internal object OperatingResultSuccessFilter : Function<OperatingResult, Boolean> {
  override fun apply(it: OperatingResult): Boolean = it.code == 0
}
