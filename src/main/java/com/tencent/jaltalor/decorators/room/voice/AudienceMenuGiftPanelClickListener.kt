/*
 * On each view click, this opens the gift panel for outer.info.uid through the room decorators.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.view.View

internal class AudienceMenuGiftPanelClickListener(private val outer: AudienceMenuClick) : View.OnClickListener {
    override fun onClick(view: View?) {
        outer.actions.decorator.decorators.openGiftPanel(outer.info.uid)
    }
}
