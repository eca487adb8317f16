/*
 * Serves as the success consumer for the noble-info load; it logs a fixed message and does not
 * inspect the emitted DataFromSource.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.repository.INobleEffectRepository
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object NobleInfoHandler : Consumer<INobleEffectRepository.DataFromSource> {

    private const val TAG = "DanmakuStep"

    override fun accept(it: INobleEffectRepository.DataFromSource?) {
        handleDataFromSource(it)
    }

    private fun handleDataFromSource(it: INobleEffectRepository.DataFromSource?) {
        // The message always says web, whatever source the emitted value carries.
        GLog.i(TAG, "get noble info success from web")
    }
}
