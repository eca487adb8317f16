/*
 * Turns a possibly null audience entry into a bottom-menu item whose ext carries the seat index
 * and whether that seat can be taken.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.graphics.Color
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog.CommonBottomMenu

internal class AudienceToMenuMapper : Function1<AudienceUserInfo?, CommonBottomMenu> {

    companion object {
        val Instance : Function1<AudienceUserInfo?, CommonBottomMenu> = AudienceToMenuMapper()
    }

    override fun invoke(audience: AudienceUserInfo?): CommonBottomMenu {
        // The ID is always 0, so items differ only by label and ext; a null audience gives an
        // empty label and ext Pair(0, true).
        return CommonBottomMenu(0, audience?.localShow ?: "", Color.BLACK, Pair(audience?.bizIndex ?: 0, audience?.canSeatOnThis
                ?: true))
    }

}
