/*
 * Drives the paid video-on-demand room: it builds the purchase prompt, buys a ticket by sending a
 * gift, and reacts when playback passes the free-watch limit. Every text key is chosen once at
 * construction, using the course variant when payType is 3. onInit must run first: it subscribes
 * to pay clicks and creates the gift component, and until then payTicket and the lifecycle
 * forwards do nothing. Purchase results and playback progress both go through
 * handleHeartBeatAction. That method turns them into actions dispatched against the base class's
 * shared pay state, or falls back to updateUserPayInfo when nothing dispatches.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuBusinessUtils
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.gift.scene.PayDemandRoomGiftComponent
import com.tencent.jaltalor.helper.note.noteString
import com.tencent.jaltalor.helper.rxevent.DemandRoomPayClickEvent
import com.tencent.jaltalor.helper.rxevent.UserPayCourseEvent
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.extensions.safeLet
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayBuyInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayPlayInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo

class PayVodRoomControlViewModel(payType: Int) : BasePayRoomControlViewModel(payType) {
    /**
     * Each key below follows the same switch: for example, payType 3 gives
     * "vod_course_pay_login_action" and any other value gives "vod_pay_login_action".
     */
    override val loginActionKey: String =
        if (payType == 3) {
            "vod_course_pay_login_action"
        } else {
            "vod_pay_login_action"
        }

    override val loginPostKey: String =
        if (payType == 3) {
            "vod_course_pay_login_post"
        } else {
            "vod_pay_login_post"
        }

    /**
     * Shown as a toast by the gift component's success callback in onInit after a ticket purchase
     * succeeds.
     */
    val paySuccess: String =
        if (payType == 3) {
            "vod_course_pay_buy_ticket_success"
        } else {
            "vod_pay_buy_ticket_success"
        }

    override val watchPlatformNoSupportTipKey: String =
        if (payType == 3) {
            "vod_course_pay_watch_platform_not_support_tips"
        } else {
            "vod_pay_watch_platform_not_support_tips"
        }

    override val seeNoFreeTipsPreKey: String =
        if (payType == 3) {
            "vod_course_pay_see_no_free_tips_pre"
        } else {
            "vod_pay_see_no_free_tips_pre"
        }

    override val seeNoFreeTipsMidKey: String =
        if (payType == 3) {
            "vod_course_pay_see_no_free_tips_mid"
        } else {
            "vod_pay_see_no_free_tips_mid"
        }

    override val seeNoFreeTipsPostKey: String =
        if (payType == 3) {
            "vod_course_pay_see_no_free_tips_post"
        } else {
            "vod_pay_see_no_free_tips_post"
        }

    override val seeFreeTipPre: String =
        if (payType == 3) {
            "vod_course_pay_see_free_tips_pre"
        } else {
            "vod_pay_see_free_tips_pre"
        }

    override val seeFreeTipMid: String =
        if (payType == 3) {
            "vod_course_pay_see_free_tips_mid"
        } else {
            "vod_pay_see_free_tips_mid"
        }

    override val seeFreeTipPost: String =
        if (payType == 3) {
            "vod_course_pay_see_free_tips_post"
        } else {
            "vod_pay_see_free_tips_post"
        }

    /**
     * The course variants of the three buy-tip keys use "buy_tips" rather than "buy_ticket_tips",
     * so the two key families differ by more than the prefix.
     */
    override val buyTicketTipPreKey: String =
        if (payType == 3) {
            "vod_course_pay_buy_tips_pre"
        } else {
            "vod_pay_buy_ticket_tips_pre"
        }
    override val buyTicketTipMidKey: String =
        if (payType == 3) {
            "vod_course_pay_buy_tips_mid"
        } else {
            "vod_pay_buy_ticket_tips_mid"
        }
    override val buyTicketTipPostKey: String =
        if (payType == 3) {
            "vod_course_pay_buy_tips_post"
        } else {
            "vod_pay_buy_ticket_tips_post"
        }

    /**
     * A one-way latch that stops the free-watch-end action from being dispatched more than once
     * per instance; the shown code never resets it.
     */
    var hasHandleFreeWatchEnd = false

    /**
     * Stays null until onInit runs with a non-null context, so every use goes through a safe call.
     */
    var payGiftComponent: PayDemandRoomGiftComponent? = null

    override fun onDestroy() {
        super.onDestroy()
        payGiftComponent?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        payGiftComponent?.onResume()
    }

    override fun onInit(payInfo: SLivePayInfo) {
        // The subscription is added to roomSubscriptions so it is tied to the room. ErrorLogger is
        // passed as the error consumer so that stream errors are logged rather than left
        // unhandled.
        roomViewModel.roomSubscriptions.add(roomViewModel.rxBus.toObservable(DemandRoomPayClickEvent::class.java).subscribe({
            showGiftSendAlert()
        }, ErrorLogger))
        // 初始化礼物模块
        roomViewModel.context?.run {
            payGiftComponent = PayDemandRoomGiftComponent(this,
                    payRoomType,
                    {
                        // 购票成功, 提示用户
                        val context = this
                        QQToast.makeText(context, noteString(paySuccess), Toast.LENGTH_SHORT)
                                .show()
                        report("230017070071")
                    }) {
                // Failure callback: only code 1004 is reported, and every other code is ignored.
                if (it == 1004) {
                    report("230017070100")
                }
            }

            // After a gift purchase succeeds, the response's ext is fed back as an info update, so
            // the pay state is refreshed from the purchase result.
            payGiftComponent?.addSubscriber(object : GiftEventSubscriber() {
                override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                    handleHeartBeatAction(PayVodHeartAction(PayVodHeartActionId.VOD_PAY_INFO_UPDATE,
                            event.buyResp?.ext))
                }
            })
            payGiftComponent?.onCreate()
        }
    }

    /**
     * Converts the room's current playback progress to Int; it is the same value that payTicket
     * sends along with a purchase.
     */
    override val userWatchTime: Int get() {
        return roomViewModel.videoRoomContext.videoProgress.toInt()
    }

    /**
     * Builds the prompt as pre text, a highlighted bold amount, mid text, an icon or gift, and
     * post text. For example, a course room with payFee 30 gives "<pre>30<mid>[diamond]<post>",
     * with only "30" colored and bold.
     */
    override fun fetchPayAlterTip(): SpannableStringBuilder {
        return SpannableStringBuilder(noteString(buyTicketTipPreKey)).apply {
            val start = length
            // Course rooms show the fee, or 0 when the buy state is missing. Other rooms show the
            // gift count from getToSendNum(null).
            val ticket = if (payRoomType == 3) {
                payReduxState?.livePayBuyState?.payFee ?: 0
            } else {
                getToSendNum(null)
            }
            append(ticket.toString())
            // start was captured before the append, so both spans cover exactly the amount digits.
            setSpan(ForegroundColorSpan(color(R.color.white_bg_highlight_txt_color)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(noteString(buyTicketTipMidKey))

            if (payRoomType == 3) {
                // Course rooms show a diamond icon: a res-scheme URI carrying the drawable id is
                // passed to getLocalIconSPan with size 40. Other rooms show the gift's name and
                // image instead.
                val iconUrl = Uri.Builder()
                        .scheme("res")
                        .path(R.drawable.diamond_small.toString())
                        .build().toString()
                append(DanmakuBusinessUtils.getLocalIconSPan(iconUrl, 40))
            } else {
                append(DanmakuBusinessUtils.getGiftName(toSendGift))
                append(DanmakuBusinessUtils.getGiftSpannable(toSendGift, 60))
            }
            append(noteString(buyTicketTipPostKey))
        }
    }

    /**
     * Falls back to 0 when there is no first ticket in the buy state.
     */
    override val toSendGift: Int get() {
        return getToSendGiftTicketInfo()?.gift_id ?: 0
    }

    /**
     * Only the first ticket is ever used. A null or empty list yields null, so callers get gift id
     * 0 or skip the purchase.
     */
    private fun getToSendGiftTicketInfo(): SLivePayTicket? {
        return if (payReduxState?.livePayBuyState?.payTicketList.isNullOrEmpty()) {
            null
        } else {
            payReduxState?.livePayBuyState?.payTicketList?.get(0)
        }
    }

    /**
     * Left empty; this room does not update the gift panel on pay-state changes.
     */
    override fun updateGiftPanelPayInfo(newState: PayRoomState, oldState: PayRoomState?) {}

    override fun handleHeartBeatAction(action: Any) {
        when (action) {
            is PayVodHeartAction -> when (action.actionId) {
                PayVodHeartActionId.VOD_PAY_ACTION_START -> {
                    updateUserPayInfo()
                }
                PayVodHeartActionId.VOD_PAY_INFO_UPDATE -> {
                    // Data that is missing or not an SUserPayInfo takes the else branch and simply
                    // refreshes through updateUserPayInfo.
                    val resp = action.data as? SUserPayInfo
                    if (resp != null) {
                        // skipOldApi stays false if the block below does not run or the dispatcher
                        // is null. In either case updateUserPayInfo is called instead.
                        var skipOldApi = false
                        safeLet(payReduxState?.livePayPlayState, payReduxState?.livePayBuyState) { playState, buyState ->
                            val info = SLivePayInfo().apply {
                                // The current play and buy state is rebuilt into a fresh
                                // SLivePayInfo, so the combined action carries the unchanged room
                                // info alongside the new user info.
                                play_info = SLivePayPlayInfo(
                                        playState.livePlayType,
                                        playState.freeWatchTime,
                                        playState.roomPayStatus,
                                        playState.matchInfo,
                                        playState.supportPlatform,
                                        playState.pay_live
                                )
                                buy_info = SLivePayBuyInfo(buyState.payFee, buyState.payTicketList)
                            }

                            // With a null payReduxDispatch the safe call yields null, which leaves
                            // skipOldApi false.
                            skipOldApi = payReduxDispatch?.invoke(LiveAndUserPayChangeAction(info, resp)) != null
                        }
                        if (!skipOldApi) {
                            updateUserPayInfo()
                        }

                        // Course rooms also broadcast UserPayCourseEvent after the update,
                        // whichever path handled it.
                        if (payRoomType == 3) {
                            roomViewModel.rxBus.post(UserPayCourseEvent())
                        }
                    } else {
                        updateUserPayInfo()
                    }
                }
                PayVodHeartActionId.VOD_PAY_ACTION_FREE_WATCH_END -> {
                    payReduxState?.let {
                        // Keeps the existing payTotal and freeWatchTime but marks the user as
                        // needing to pay.
                        val userState = SUserPayInfo(it.userPayState.payTotal, it.livePayPlayState.freeWatchTime,
                                PayStatusConstant.USER_STATUS_TO_PAY)
                        payReduxDispatch?.invoke(UserPayAction(userState))
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onVideoPlayProgress(progress: Int, duration: Int) {
        payReduxState?.let {
            // The action fires only when progress strictly exceeds freeWatchTime, and only once.
            // For example, with freeWatchTime 300, progress 300 does nothing and 301 dispatches
            // and sets the latch.
            if ((it.livePayPlayState?.let { progress > it.freeWatchTime } == true) && !hasHandleFreeWatchEnd) {
                handleHeartBeatAction(PayVodHeartAction(PayVodHeartActionId.VOD_PAY_ACTION_FREE_WATCH_END))
                hasHandleFreeWatchEnd = true
            }
        }
    }

    override fun payTicket() {
        // Needs both the buy state and a first ticket, otherwise nothing happens. The ticket's
        // gift is sent with the count from getToSendNum plus the vod id, progress and anchor id.
        payReduxState?.livePayBuyState?.let {
            getToSendGiftTicketInfo()?.let { ticket ->
                payGiftComponent?.sendGiftToBuyTicket(
                        ticket.gift_id,
                        getToSendNum(ticket.gift_id),
                        roomViewModel.videoRoomContext.vodId,
                        roomViewModel.videoRoomContext.videoProgress,
                        roomViewModel.videoRoomContext.anchorId
                )
            }
        }
    }

    override fun reportFlag() = 2

    /**
     * Left empty for on-demand rooms.
     */
    override fun notePayToFree() {
    }
}
