/*
 * Send options that travel with a gift: count, whether it goes to everyone, jump and bar info, and
 * voice-target data. panelBarInfo and flag stay mutable, while the rest are fixed at construction.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.data.model.gift.PanelBarInfo

data class GiftExt(val giftNum: Int = 1,
                   val forAll: Boolean = false,
                   val giftJumpInfo: GiftJumpInfo? = null,
                   var panelBarInfo: PanelBarInfo? = null,
                   var flag: Any? = null,
                   val needVoiceParams: Boolean = false,
                   val voiceTargetNick: String = "",
                   val voiceTargetUid: Long = 0,
                   val voiceOnBoardUids: List<Long> = emptyList())
