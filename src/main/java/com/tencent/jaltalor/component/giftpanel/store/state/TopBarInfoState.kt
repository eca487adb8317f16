/*
 * Wraps optional top bar info; two states match only when both hold non-null bar info that compare
 * equal, so a null never matches.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo

class TopBarInfoState(val barInfo: GiftPanelBarInfo?) : State() {
    override fun equalState(other: State): Boolean {
        if (other !is TopBarInfoState) {
            return false
        }
        return if (barInfo == null || other.barInfo == null) {
            false
        } else {
            barInfo == other.barInfo
        }
    }
}
