/*
 * Action that wraps a single SUserPayInfo protocol value.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo

class UserPayAction(val userPay: SUserPayInfo) : Action
