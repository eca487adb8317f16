/*
 * Rx success handler for a bottom-menu operation on an audience member, built per click because it
 * holds that click's outer and menu, so it has no shared instance.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import io.reactivex.functions.Consumer

internal class CommonMenuToastConsumer(
        private val outer: AudienceMenuClick,
        private val menu: CommonBottomMenuDialog.CommonBottomMenu
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        toast(t)
    }

    private fun toast(success: Boolean) {
        // The common success string is formatted with menu.menuName through the decorator's ctx,
        // so the toast text is the same for every emitted value and names the menu that was
        // applied.
        ToastUtil.showToast(outer.actions.decorator.ctx.getString(R.string.voice_room_operating_coommon_succ, menu.menuName))
    }
}
