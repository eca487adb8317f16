/*
 * Action wrapping one SLivePayInfo for reducers to read.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo

class LivePayChangeAction constructor(val livePay: SLivePayInfo) : Action
