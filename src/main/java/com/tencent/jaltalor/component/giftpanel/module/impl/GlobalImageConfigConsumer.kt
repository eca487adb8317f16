/*
 * Success consumer for the global image config load that FirstRechargeModule starts in onCreate.
 * Each emitted config is passed to a private handler.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import io.reactivex.functions.Consumer

internal object GlobalImageConfigConsumer : Consumer<GlobalImageConfig> {

    override fun accept(globalImageConfig: GlobalImageConfig) {
        onGlobalImageConfigLoaded(globalImageConfig)
    }

    private fun onGlobalImageConfigLoaded(globalImageConfig: GlobalImageConfig) {
    }


}
