package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.repository.OperatingResult
import io.a.f.h_2

internal object OperatingResultSuccessFilter : h_2<OperatingResult, Boolean> {
  /**
   * Only code 0 counts as success. Every other code maps to false rather than an error.
   */
  override fun apply(it: OperatingResult): Boolean = it.code == 0
}
