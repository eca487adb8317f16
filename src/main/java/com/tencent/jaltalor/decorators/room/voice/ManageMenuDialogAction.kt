/*
 * Handles a click in the manage bottom menu. The injected filter may claim the menu first.
 * Otherwise the menu ID is mapped through GameManageMenu.toMenu and dispatched to speak settings
 * or an off-board request on the room decorators. Each path ends by dismissing the dialog.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.app.Dialog
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu.DIS_MUTE
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu.MUTE
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu.OUT_OFF_BROAD
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog

/**
 * Click handler for the manage bottom menu. The room decorators are reached through
 * outer.decorator.
 */
internal class ManageMenuDialogAction(
        private val outer: OperatingActions,
        private val filter: (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean
) : (CommonBottomMenuDialog.CommonBottomMenu, Dialog) -> Unit {
    override fun invoke(menu: CommonBottomMenuDialog.CommonBottomMenu, dialog: Dialog) {
        GLog.i("VoiceRoomOperatingProviderDecorator", "click flow manager dialog: $menu")
        // When filter returns true, the dialog closes and none of the mute, unmute or off-board
        // branches run for that menu.
        if (filter(menu)) {
            dialog.dismiss()
            return
        }
        when (GameManageMenu.toMenu(menu.menuID)) {
            MUTE -> {
                // MUTE and DIS_MUTE both pass the current canSpeak value through unchanged; only
                // the DisableSpeakType differs, which is SELF_DISABLE here and NONE for DIS_MUTE.
                outer.decorator.decorators.setCanSpeak(outer.decorator.decorators.canSpeak, VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE)
            }
            DIS_MUTE -> {
                outer.decorator.decorators.setCanSpeak(outer.decorator.decorators.canSpeak, VoiceRoomPlayerDecorator.DisableSpeakType.NONE)
            }
            OUT_OFF_BROAD -> {
                // This requests off-board for the logged-in account's own uid, not for a selected
                // audience member. The result goes to the shared success or error toast consumer,
                // and the subscription is attached to decorators.subscriptions.
                outer.decorator.decorators.voiceOperating.requestAudienceOff(AccountUtil.getUid())
                        .subscribe(OffBoardSuccessToastConsumer.instance, OffBoardErrorConsumer.instance)
                        .attach(outer.decorator.decorators.subscriptions)
            }
            else -> {
                // Any other GameManageMenu value only writes a log line before the dialog closes.
                GLog.i("VoiceRoomOperatingProviderDecorator", "click empty flow manage")
            }
        }
        // Dismissal happens right after the request starts and does not wait for its result.
        dialog.dismiss()
    }
}
