/*
 * Action wrapping one SLivePayPlayInfo for reducers to read.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayPlayInfo

class LivePayPlayChangeAction constructor(val livePayPlay: SLivePayPlayInfo) : Action
