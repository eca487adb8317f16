package com.tencent.jaltalor.decorators.room.voice

import android.app.Dialog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class OpenGiftPanelDialogAction(
        private val outer: OperatingActions,
        private val info: AudienceUserInfo
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Opens the gift panel for the selected audience user.
        outer.decorator.decorators.openGiftPanel(info.uid)
    }

}
