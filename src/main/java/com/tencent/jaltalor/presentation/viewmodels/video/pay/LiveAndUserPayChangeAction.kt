/*
 * Action carrying an SLivePayInfo and an SUserPayInfo together, so both can be reduced in one
 * step.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo

class LiveAndUserPayChangeAction constructor(val livePay: SLivePayInfo, val userPay: SUserPayInfo) : Action
