/*
 * Gift panel module contract with a single operation that refreshes the active tip.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IActiveTipModule : IBaseModule {
    fun refreshActiveTip()
}
