/*
 * Handles a tap on one entry of the bottom menu shown for an audience member. The raw menu ID is
 * mapped to a GameManageMenu value, and each value routes to an action on the decorator chain
 * reached through actions, always aimed at the user held in info. Network requests are Rx streams
 * attached to the decorator's subscription: success shows a toast and any error goes to
 * VoiceRoomOperatingProviderDecorator.toast. Whichever branch runs, the menu dialog is dismissed
 * at the end.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.app.Dialog
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog.CommonBottomMenu
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTplLuckyChess

/**
 * Implements Function2 so an instance can be passed directly as the (menu, dialog) click callback;
 * the helper listeners built below receive this instance itself.
 */
internal class AudienceMenuClick(
        internal val actions: OperatingActions,
        internal val info: AudienceUserInfo
) : Function2<CommonBottomMenu, Dialog, Unit> {

    override fun invoke(menu: CommonBottomMenu, dialog: Dialog) {
        GLog.i("VoiceRoomOperatingProviderDecorator", "click audience dialog: $menu")
        // Any ID that matches none of the listed entries falls to the else branch, which only
        // logs.
        when (GameManageMenu.toMenu(menu.menuID)) {
            GameManageMenu.PUBLISH_GAME_RESULT -> {
                actions.decorator.decorators.voiceOperating.publishLovePartner(info.uid)
            }
            // Selecting and deselecting share one call with only the uid, so the direction of the
            // switch is left to switchLovePartner.
            GameManageMenu.CHOOSE_TARGET, GameManageMenu.CANCEL_TARGET -> {
                actions.decorator.decorators.voiceOperating.switchLovePartner(info.uid)
            }
            GameManageMenu.CHOOSE_AUDIENCE_TO_SEAT -> {
                actions.decorator.decorators.voiceOperating.openChooseAudience(info)
            }
            GameManageMenu.OUT_OFF_BROAD -> {
                // The report is sent before the request, so the click is counted even when the
                // request later fails.
                ReportConfig.newBuilder("10120815").report()
                GLog.i("VoiceSeatOptDialog", "Click Offline")
                actions.decorator.decorators
                        .voiceOperating
                        .requestAudienceOff(info.uid)
                        .subscribe({
                            ToastUtil.showToast(R.string.voice_room_off_board_succ)
                        }, { VoiceRoomOperatingProviderDecorator.toast(it) })
                        .attach(actions.decorator.subscription)
            }
            GameManageMenu.ENABLE_AUDIENCE_TO_SAY, GameManageMenu.DISABLE_AUDIENCE_TO_SAY -> {
                ReportConfig.newBuilder("10120813").report()
                // Both the enable and disable entries land here, so the value sent is derived from
                // the user's current status flags checked against the speak limit, not from which
                // entry was tapped.
                val limit = VoiceUserInfo.checkUserLimit(info.status, VoiceUserInfo.VOICE_USER_LIMIT_SPEAK)
                actions.decorator.decorators.voiceOperating.audienceVoiceSpeak(info.uid, limit)
                        .subscribe(CommonMenuToastConsumer(this, menu), { VoiceRoomOperatingProviderDecorator.toast(it) })
                        .attach(actions.decorator.subscription)
            }
            GameManageMenu.SET_VICK_ACTION, GameManageMenu.CANCEL_VICK_ACTION -> {
                // This only asks for confirmation: info.vick true shows the cancel tip, false
                // shows the set tip, and the toggle runs only when OK is pressed.
                DialogUtil.createCustomDialog(actions.decorator.ctx,
                        "", if (info.vick) actions.decorator.ctx.getString(R.string.voice_room_cancel_vick_tips) else actions.decorator.ctx.getString(R.string.voice_room_set_vick_tips)).setPositiveButton(R.string.button_ok, VickToggleClickListener(this)).show()
            }
            GameManageMenu.TRANSFORM_HOST_ACTION, GameManageMenu.SET_HOST_ACTION -> {
                // The safe cast gives null for any other seat template, so the step check below is
                // false and the transfer goes ahead.
                val voiceRoomSeatTplLuckyChess = actions.decorator.decorators.voiceRoomSeatTpl as? VoiceRoomSeatTplLuckyChess
                // Transfer is blocked only when the lucky chess template is at step 2 and the game
                // type is LUCKY_CHESS as well.
                if (voiceRoomSeatTplLuckyChess?.curGameStep == 2
                        && actions.decorator.decorators.voiceGame.gameType() == VoiceRoomGameType.LUCKY_CHESS) {
                    //幸运棋处于第2步时，不能转移房主
                    ToastUtil.showToast(R.string.lucky_chess_banned_transform_host_action)
                } else {
                    ReportConfig.newBuilder("10120814").report()
                    actions.decorator.decorators.voiceOperating.transformHostToAudience(info)
                            .subscribe({
                                ToastUtil.showToast(R.string.voice_room_operating_host_role_transform_succ)
                            }, { VoiceRoomOperatingProviderDecorator.toast(it) })
                            .attach(actions.decorator.subscription)
                }
            }
            GameManageMenu.SEE_USER_INFO -> {
                ReportConfig.newBuilder("10120812").report()
                // The card receives a listener built from this handler, which is how a gift action
                // on the card reaches the same audience member.
                actions.decorator.decorators.voiceOperating.seeAudienceCard(info.uid, true, AudienceMenuGiftPanelClickListener(this))
            }
            GameManageMenu.SEND_GIFT -> {
                actions.decorator.decorators.openGiftPanel(info.uid)
            }
            else -> {
                GLog.i("VoiceRoomOperatingProviderDecorator", "click empty")
            }
        }
        // Runs after every branch, including the blocked transfer and the unknown-ID case;
        // requests already subscribed keep running.
        dialog.dismiss()
    }

}
