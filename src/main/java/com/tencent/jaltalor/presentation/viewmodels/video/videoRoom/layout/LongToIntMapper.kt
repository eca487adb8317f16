/*
 * Narrows a Long to an Int, keeping only its low 32 bits.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import io.reactivex.functions.Function

internal object LongToIntMapper : Function<Long, Int> {

    override fun apply(t: Long): Int = t.toInt()
}
