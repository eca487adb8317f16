/*
 * Configures the pay video room control view model for match rooms by overriding its key
 * properties with strings that all begin with "match_pay_". It also supplies a player name taken
 * from the current pay state, plus a localized fallback name. Only constants, one getter and one
 * method are defined here.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.string

class PayMatchRoomControlViewModel : PayVideoRoomControlViewModel() {
    override val loginActionKey = "match_pay_login_action"
    override val loginPostKey = "match_pay_login_post"
    override val seeNoFreeTipsPreKey = "match_pay_see_no_free_tips_pre"
    override val seeNoFreeTipsMidKey = "match_pay_see_no_free_tips_mid"
    override val seeNoFreeTipsPostKey = "match_pay_see_no_free_tips_post"
    override val seeFreeTipPre = "match_pay_see_free_tips_pre"
    override val seeFreeTipMid = "match_pay_see_free_tips_mid"
    override val seeFreeTipPost = "match_pay_see_free_tips_post"
    override val watchPlatformNoSupportTipKey = "match_pay_watch_platform_not_support_tips"
    override val liveOver = "match_pay_live_over"
    override val noMoreTicketKey = "match_pay_need_more_ticket"
    override val buyTicketSuccessKey = "match_pay_buy_ticket_success"
    override val sendGiftNoUseKey = "match_pay_send_gift_no_usage"
    /**
     * Computed on every read rather than stored, so it follows the latest payReduxState. A null at
     * any step of the chain yields an empty string.
     */
    override val playerName: String
        get() = payReduxState?.livePayPlayState?.matchInfo?.player_name ?: ""
    override val buyTicketTipPreKey: String = "match_pay_buy_ticket_tips_pre"
    override val buyTicketTipMidKey: String = "match_pay_buy_ticket_tips_mid"
    override val buyTicketTipPostKey: String = "match_pay_buy_ticket_tips_post"
    override val buyTicketLayerTipsPreKey: String = "match_pay_buy_ticket_layer_tips_pre"
    override val buyTicketLayerTipsValidPostKey: String = "match_pay_buy_ticket_layer_valid_tips_post"
    override val buyTicketLayerTipsInvalidPostKey: String = "match_pay_buy_ticket_layer_invalid_tips_post"
    override val buyTicketLayerDoneKey: String = "match_pay_buy_ticket_layer_done"

    /**
     * Reads the localized R.string.pay_tip_without_player_for resource and converts the result to
     * a plain String.
     */
    override fun defaultPlayerName() = string(R.string.pay_tip_without_player_for).toString()

}
