/*
 * RxJava success handler for the zuoqi list request. It logs the whole SparseArray via toString
 * under HorseStep's tag and keeps none of the data.
 */
package com.tencent.jaltalor.app.startup.step

import android.util.SparseArray
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.HorseEntity
import io.reactivex.functions.Consumer

internal object ZuoqiSuccessConsumer : Consumer<SparseArray<HorseEntity>> {
    override fun accept(t: SparseArray<HorseEntity>) {
        logResponse(t)
    }

    private fun logResponse(response: SparseArray<HorseEntity>) {
        GLog.i(HorseStep.TAG, "response=" + response.toString())
    }
}
