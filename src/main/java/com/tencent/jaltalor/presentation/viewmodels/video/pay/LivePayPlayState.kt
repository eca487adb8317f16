/*
 * Holds six play-related fields. As a data class, its equality compares all six, including the
 * contents of the supportPlatform list.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SMatchInfo

data class LivePayPlayState constructor(val livePlayType: Int, val freeWatchTime: Int
, val roomPayStatus: Int, val matchInfo: SMatchInfo
, val supportPlatform: ArrayList<Int>, val pay_live: Int)
