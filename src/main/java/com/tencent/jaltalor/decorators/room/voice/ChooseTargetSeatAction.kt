/*
 * Reacts to picking a seat from the menu by asking to place the audience member in info on that
 * seat. The seat index and can-seat flag come back out of menu.ext, success and failure go to the
 * shared onboard callbacks, and the dialog closes right after the request is subscribed.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.app.Dialog
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog.CommonBottomMenu

internal class ChooseTargetSeatAction(
        private val actions: OperatingActions,
        private val info: AudienceUserInfo
) : Function2<CommonBottomMenu, Dialog, Unit> {

    override fun invoke(menu: CommonBottomMenu, dialog: Dialog) {
        GLog.i("VoiceRoomOperatingProviderDecorator", "choose audience to target seat, sex:${info.sex} menu:$menu")
        // ext must hold the Pair<Int, Boolean> that AudienceToMenuMapper builds, with the seat
        // index first and the can-seat flag second.
        val seatData = menu.ext as Pair<Int, Boolean>
        val seatIndex = seatData.first
        val canSeatOnThis = seatData.second
        val decorators = actions.decorator.decorators
        decorators.voiceOperating
            .requestAudienceOn(info, canSeatOnThis, seatIndex)
            .subscribe(OnboardSuccessCallback.Instance,
                OnboardErrorCallback.Instance)
            .attach(decorators.subscriptions)
        dialog.dismiss()
    }

}
