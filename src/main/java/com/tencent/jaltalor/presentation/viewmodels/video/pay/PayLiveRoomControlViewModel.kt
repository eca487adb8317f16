/*
 * Specialises PayVideoRoomControlViewModel by overriding twenty string-key properties with fixed
 * literals, each beginning with "pay_". It keeps no state and adds no methods. Code that reads
 * these keys through the parent type gets these values. Each getter returns the same literal on
 * every call.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

class PayLiveRoomControlViewModel : PayVideoRoomControlViewModel() {

    /**
     * Keys come in groups that share a stem. Here, login has action and post variants.
     */
    override val loginActionKey: String
        get() {
            return "pay_login_action"
        }
    override val loginPostKey: String
        get() {
            return "pay_login_post"
        }
    /**
     * The Pre, Mid and Post variants form a triple sharing the pay_see_no_free_tips stem.
     */
    override val seeNoFreeTipsPreKey: String
        get() {
            return "pay_see_no_free_tips_pre"
        }
    override val seeNoFreeTipsMidKey: String
        get() {
            return "pay_see_no_free_tips_mid"
        }
    override val seeNoFreeTipsPostKey: String
        get() {
            return "pay_see_no_free_tips_post"
        }
    /**
     * These names drop the Key suffix, but their values still follow the pay_see_free_tips stem.
     */
    override val seeFreeTipPre: String
        get() {
            return "pay_see_free_tips_pre"
        }
    override val seeFreeTipMid: String
        get() {
            return "pay_see_free_tips_mid"
        }
    override val seeFreeTipPost: String
        get() {
            return "pay_see_free_tips_post"
        }
    /**
     * The value says not_support while the property says NoSupport. Search for the literal, not
     * the property name.
     */
    override val watchPlatformNoSupportTipKey: String
        get() {
            return "pay_watch_platform_not_support_tips"
        }
    override val liveOver: String
        get() {
            return "pay_live_over"
        }
    /**
     * The value reads need_more_ticket, not no_more_ticket.
     */
    override val noMoreTicketKey: String
        get() {
            return "pay_need_more_ticket"
        }
    override val buyTicketSuccessKey: String
        get() {
            return "pay_buy_ticket_success"
        }
    /**
     * The value ends in no_usage, not no_use.
     */
    override val sendGiftNoUseKey: String
        get() {
            return "pay_send_gift_no_usage"
        }
    override val buyTicketTipPreKey: String
        get() {
            return "pay_buy_ticket_tips_pre"
        }
    override val buyTicketTipMidKey: String
        get() {
            return "pay_buy_ticket_tips_mid"
        }
    override val buyTicketTipPostKey: String
        get() {
            return "pay_buy_ticket_tips_post"
        }
    override val buyTicketLayerTipsPreKey: String
        get() {
            return "pay_buy_ticket_layer_tips_pre"
        }
    /**
     * The valid and invalid variants differ only in the word before tips_post.
     */
    override val buyTicketLayerTipsValidPostKey: String
        get() {
            return "pay_buy_ticket_layer_valid_tips_post"
        }
    override val buyTicketLayerTipsInvalidPostKey: String
        get() {
            return "pay_buy_ticket_layer_invalid_tips_post"
        }
    override val buyTicketLayerDoneKey: String
        get() {
            return "pay_buy_ticket_layer_done"
        }

}
