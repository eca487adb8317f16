/*
 * Runs the ticket flow of a paid video room on top of BasePayRoomControlViewModel. It reads the
 * pay redux state through payReduxState and changes that state only by dispatching actions through
 * payReduxDispatch. Subclasses supply the note keys that choose each tip and toast text. Ticket
 * purchases arrive as GiftEvent messages on the room rx bus, subscribed in onInit, and server
 * heartbeats arrive through handleHeartBeatAction; both either dispatch a new user pay state or
 * call updateUserPayInfo. toSendGift picks the ticket gift to offer, which payTicket and
 * fetchPayAlterTip then use.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.startup.step.BeaconStep
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuBusinessUtils
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayDesc
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.helper.note.noteString
import com.tencent.jaltalor.helper.rxevent.GiftEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.safeLet
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayAction
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo

abstract class PayVideoRoomControlViewModel : BasePayRoomControlViewModel() {
    /**
     * Note keys that subclasses provide; they are read only when the texts are needed, so each
     * subclass chooses its own wording.
     */
    abstract val buyTicketLayerTipsPreKey: String
    abstract val buyTicketLayerTipsValidPostKey: String
    abstract val buyTicketLayerTipsInvalidPostKey: String
    abstract val buyTicketLayerDoneKey: String

    abstract val noMoreTicketKey: String
    abstract val buyTicketSuccessKey: String
    abstract val sendGiftNoUseKey: String
    abstract val liveOver: String


    /**
     * Lazy, so the abstract keys are read on first use, after the subclass has been constructed,
     * and not during base-class construction when the overrides may not be set yet.
     */
    private val ticketPayDesc: TicketPayDesc by lazy {
        TicketPayDesc(
            noteString(buyTicketLayerTipsPreKey),
            noteString(buyTicketLayerTipsValidPostKey),
            noteString(buyTicketLayerTipsInvalidPostKey),
            noteString(buyTicketLayerDoneKey)
        )
    }

    /**
     * On the first call oldState is null, so both reference checks are true and the panel is
     * always filled once. Example: fee 100, status paid, total 80 gives 100; status to-pay, total
     * 80 gives 80. If the room has no gift panel component, the safe calls make this a no-op.
     */
    override fun updateGiftPanelPayInfo(newState: PayRoomState, oldState: PayRoomState?) {
        // Reference comparison: the gift panel is refreshed when a new buy-state object or a
        // new user pay state object arrives. A paid user whose total is still
        // below the fee is shown as having paid the full fee.
        if (newState.livePayBuyState !== oldState?.livePayBuyState || newState.userPayState !== oldState?.userPayState) {
            roomViewModel.roomDecorators?.giftPanelComponent?.updateTicketInfo(
                newState.livePayPlayState.roomPayStatus == PayStatusConstant.ROOM_STATUS_PAY,
                newState.livePayBuyState.payFee,
                if (newState.userPayState.payStatus == PayStatusConstant.USER_STATUS_PAYED && newState.livePayBuyState.payFee > newState.userPayState.payTotal) {
                    newState.livePayBuyState.payFee
                } else {
                    newState.userPayState.payTotal
                },
                newState.livePayBuyState.payTicketList,
                ticketPayDesc
            )
        }
    }

    override fun reportFlag(): Int {
        return 1
    }

    override fun payTicket() {
        roomViewModel.roomDecorators.openGiftPanelByGiftId(toSendGift)
    }

    override fun onInit(payInfo: SLivePayInfo) {
        // The subscription is added to roomSubscriptions, so it lives and ends with the room; the
        // payInfo argument is not read here.
        roomViewModel.roomSubscriptions.add(roomViewModel.rxBus.toObservable(GiftEvent::class.java).subscribe({ giftEvent ->
            if ("buy_success" == giftEvent.eventType && giftEvent.anchorId == roomViewModel.videoRoomContext.anchorId) {
                // 如果有购买的门票，直接修改州太
                payReduxState?.livePayBuyState?.payTicketList?.let {
                    // Every ticket whose gift_id matches the event is handled, and continue keeps
                    // scanning, so a gift id that appears twice in the list is handled twice.
                    for (ticketGift in it) {
                        if (ticketGift.gift_id == giftEvent.giftId) {
                            if (payReduxState?.livePayPlayState?.roomPayStatus == PayStatusConstant.ROOM_STATUS_PAY) {
                                // Read before the dispatch below, so it is the count still needed
                                // under the old pay state.
                                val toSendNum = getToSendNum(giftEvent.giftId)
                                val payStatus = run next@ {
                                    // Once a user has paid, the status stays paid. Otherwise the
                                    // new total decides it: fee 100, total 60, a 10-value gift
                                    // times 2 gives 80, so to-pay; times 3 instead gives 120, so
                                    // paid.
                                    if (payReduxState?.userPayState?.payStatus == PayStatusConstant.USER_STATUS_PAYED) {
                                        return@next PayStatusConstant.USER_STATUS_PAYED
                                    }
                                    if ((payReduxState?.userPayState?.payTotal ?: 0) + (ticketGift.gift_value) * (giftEvent.giftNum) <= (payReduxState?.livePayBuyState?.payFee ?: 0)) {
                                        PayStatusConstant.USER_STATUS_TO_PAY
                                    } else {
                                        PayStatusConstant.USER_STATUS_PAYED
                                    }
                                }
                                payReduxDispatch?.let {
                                    // The new total adds gift value times gift count to the old
                                    // total; watchTotal is carried over unchanged.
                                    val payInfo =  SUserPayInfo((payReduxState?.userPayState?.payTotal ?: 0) + (ticketGift.gift_value) * (giftEvent.giftNum), payReduxState?.userPayState?.watchTotal ?: 0, payStatus)
                                    it.invoke(UserPayAction(payInfo))
                                }
                                // 上报
                                val leftNum = getToSendNum(giftEvent.giftId)
                                // Read again after the dispatch. If tickets are still needed and
                                // the state is not paid, the user gets the remaining count in the
                                // toast, and the success branch is skipped.
                                if (leftNum > 0 && (payReduxState?.userPayState?.payStatus ?: PayStatusConstant.USER_STATUS_TO_PAY) != PayStatusConstant.USER_STATUS_PAYED) {
                                    report("230017070081")
                                    // 领取完毕礼物
                                    updateUserPayInfo()
                                    QQToast.makeText(context, noteString(noMoreTicketKey, listOf(WebViewHelper.MatcherPattern("{num}", leftNum.toString()))), Toast.LENGTH_SHORT).show()
                                    continue
                                }
                                // The success toast is shown only when tickets were still needed
                                // before this purchase.
                                if (toSendNum > 0) {
                                    report("230017070071")
                                    updateUserPayInfo()
                                    QQToast.makeText(context, noteString(buyTicketSuccessKey), Toast.LENGTH_SHORT).show()
                                }
                                continue
                            }
                            // Reached when the gift is a ticket but the room is not in the pay
                            // state, so the gift brings no access.
                            report("230017070091")
                            QQToast.makeText(context, noteString(sendGiftNoUseKey), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }, { GLog.e("BasePayRoomControlViewModel", "login rxBus error") }))
    }

    /**
     * Offers the first ticket, in list order, whose backpack balance times value covers the rest
     * of the fee. Example: fee 100, total 40 leaves 60; a 20-value ticket with balance 3 gives 60,
     * so it is chosen, while a balance of 2 is skipped.
     */
    override val toSendGift: Int
        get() {
            var giftId = 0
            safeLet(payReduxState?.livePayBuyState?.payTicketList, roomViewModel.roomDecorators?.giftPanelComponent?.getUserGiftList()) { ticketGiftList: ArrayList<SLivePayTicket>, userGiftList: GiftList ->
                outer@ for (ticket in ticketGiftList) {
                    // 找到用户持有的包裹里的门票
                    for (userGife in userGiftList.giftBackPackList) {
                        if (userGife.giftId == ticket.gift_id) {
                            if ((payReduxState?.livePayBuyState?.payFee ?: 0) - (payReduxState?.userPayState?.payTotal ?: 0) <= ticket.gift_value * userGife.packBalance ) {
                                // 已有的礼物已满足支付要求
                                giftId = ticket.gift_id
                                break@outer
                            }
                        }
                    }
                }
                // With no ticket that covers the fee, it falls back to the first ticket in the
                // list. It returns 0 if the ticket list is empty, or if either list is null,
                // because safeLet then skips the block.
                if (giftId <= 0 && ticketGiftList.size > 0) {
                    giftId = ticketGiftList[0].gift_id
                }
            }
            return giftId
        }

    /**
     * Builds the reminder in this order: pre text, the still-needed count in bold and highlighted,
     * mid text, then the gift name and gift icon for toSendGift, then the player part.
     */
    override fun fetchPayAlterTip(): SpannableStringBuilder {
        // 还差 yu 3 ge
        val result = SpannableStringBuilder(noteString(buyTicketTipPreKey))
        var start = result.length
        result.append(getToSendNum(null).toString())
        result.setSpan(ForegroundColorSpan(color(R.color.white_bg_highlight_txt_color)), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 三个 yu 礼名字[门票礼物标识]
        result.append(noteString(buyTicketTipMidKey))
        toSendGift.run {
            result.append(DanmakuBusinessUtils.getGiftName(this))
            result.append(DanmakuBusinessUtils.getGiftSpannable(this, 60))
        }

        // 赠送给username 下同
        playerName.run namePart@ {
            if (this.isEmpty()) {
                return@namePart
            }

            val playerNameStart = result.length
            val windowText = noteString(buyTicketTipPostKey)
            val realText = noteString(buyTicketTipPostKey, listOf(WebViewHelper.MatcherPattern("{player}", this)))
            // The name is placed at the same index as the placeholder in the template. Example:
            // template "to {player}" and name "Ann" give start 3 and end 6, and that span is
            // highlighted after the offset playerNameStart.
            val playerStart = windowText.indexOf("{player}")
            if (playerStart < 0) {
                return@namePart
            }
            val playerEnd = playerStart + this.length
            result.append(realText)
            val total = result.length
            if (playerStart + 1 <= playerEnd && total > playerEnd) {
                result.setSpan(ForegroundColorSpan(color(R.color.white_bg_highlight_txt_color)), playerNameStart + playerStart, playerNameStart + playerEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.setSpan(StyleSpan(Typeface.BOLD), playerNameStart + playerStart, playerNameStart + playerEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // This return is non-local from the inline run, so it exits fetchPayAlterTip itself
            // and the default-player text below is not appended.
            return result
        }

        // 赠送大主播
        result.append(noteString(buyTicketTipPostKey, listOf(WebViewHelper.MatcherPattern("{player}", defaultPlayerName()))))
        return result
    }

    override fun notePayToFree() {
        QQToast.makeText(context, fetchPayRoomOverTip(), Toast.LENGTH_SHORT).show()
    }

    open fun defaultPlayerName(): String {
        return string(R.string.pay_tip_without_player).toString()
    }

    /**
     * Falls back to 0 when no pay state exists yet.
     */
    override val userWatchTime: Int get() {
        return payReduxState?.userPayState?.watchTotal ?:0
    }

    private fun fetchPayRoomOverTip(): String {
        return noteString(liveOver)
    }

    /**
     * Actions that are not SLivePayAction, or that have no action_name, are ignored, as are any
     * names not listed below.
     */
    override fun handleHeartBeatAction(action: Any) {
        val currentVideoRoomAction = (action as? SLivePayAction) ?: return
        val heartBeatName = currentVideoRoomAction.action_name ?: return
        when (heartBeatName) {
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_LOGIN_KICK" -> {
                // If the ticket in the kick event matches this device's QIMEI, the login state is
                // dispatched; otherwise only a toast is shown.
                val ignoreHeartBeatTicket = currentVideoRoomAction.ext_info["ticket"]
                if (ignoreHeartBeatTicket == BeaconStep.getQIMEI()) {
                    payReduxDispatch?.let {
                        it.invoke(UserLoginAction(AccountUtil.isLogin(), false))
                    }
                } else {
                    QQToast.makeText(context, fetchIllegalLoginToastTip(), Toast.LENGTH_SHORT).show()
                }
            }
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_START" -> {
                updateUserPayInfo()
            }
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_END" -> {
                payReduxDispatch?.let {
                    it.invoke(LivePayChangeAction(currentVideoRoomAction.live_pay_info))
                }
            }
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_BUY_SUC" -> {
                updateUserPayInfo()
            }
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_FREE_WATCH_END" -> {
                // When free watching ends, payTotal is kept, watchTotal is set to the room's
                // freeWatchTime and the status becomes to-pay; with no state yet, nothing happens.
                val previousState = payReduxState ?: return
                payReduxDispatch?.let {
                    it.invoke(UserPayAction(SUserPayInfo(previousState.userPayState.payTotal, previousState.livePayPlayState.freeWatchTime, PayStatusConstant.USER_STATUS_TO_PAY)))
                }
            }
            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION_PAY_INFO_UPDATE" -> {
                updateUserPayInfo()
            }
        }
    }
}
