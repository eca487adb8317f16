/*
 * Holds the gift panel's activity tip and matches two such states by comparing the tip's title,
 * jump URL, picture URL and id.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.model.gift.GiftPanelActivityTip

class ActiveTipState(val activeTip: GiftPanelActivityTip?) : State() {

    override fun equalState(other: State): Boolean {
        when (other) {
            is ActiveTipState -> {
                // A null tip on either side makes the states unequal, so two states that both hold
                // null still count as different.
                return if (activeTip != null && other.activeTip != null) {
                    return activeTip.title == other.activeTip.title
                            && activeTip.jumpUrl == other.activeTip.jumpUrl
                            && activeTip.picUrl == other.activeTip.picUrl
                            && activeTip.id == other.activeTip.id
                } else {
                    false
                }
            }
            else -> return false
        }
    }
}
