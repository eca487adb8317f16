/*
 * Holds one-time gift panel state: the current rank list, null until set, and a default rank
 * string.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem

class ViolentAttackOneTimeState : BaseOneTimeState() {
    /**
     * 当前全军发射榜
     */
    var giftViolentAttackRankItems: List<GiftViolentAttackRankItem>? = null

    var defaultAttackRank = ""
}
