/*
 * On each view click, this opens the gift panel for info.uid, the audience user given at
 * construction, through outer.decorator.decorators.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.view.View
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class UserGiftPanelClickListener(private val outer: OperatingActions, private val info: AudienceUserInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.decorator.decorators.openGiftPanel(info.uid)
    }
}
