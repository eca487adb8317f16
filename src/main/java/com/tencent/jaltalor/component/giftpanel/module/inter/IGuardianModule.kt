/*
 * Guardian module contract: it receives a FansGuardianStatus to reflect and is told when a gift
 * purchase succeeds.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus

interface IGuardianModule : IBaseModule {
    fun notifyGuardianStatus(status: FansGuardianStatus)
    fun onGiftBuySuccess()
}
