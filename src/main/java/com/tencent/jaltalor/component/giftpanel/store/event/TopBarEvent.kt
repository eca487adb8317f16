package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.data.model.gift.PanelBarInfo

/**
 * 点击礼物面板顶栏
 *
 * @param giftInfo 当前礼物
 * @param barInfo bar信息
 */
class TopBarEvent(val giftInfo: GiftInfo?, val barInfo: PanelBarInfo) : Event(0)
