/*
 * Handles a tap on an entry in the linked-anchor popup by using the item id as an index into the
 * decorator's anchorList and opening that anchor's room through VideoActionBuilder.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog

/**
 * 点击列表弹框内的每一项，跳转到其他连屏主播的直播间
 */
class AnchorMenuClickListener(val activity: FragmentActivity, val decorator: MultiChatMemberDecorator) : PopupMenuDialog.OnClickActionListener {
    override fun onClickAction(menuItem: PopupMenuDialog.MenuItem?, view: View?): Boolean {
        if (menuItem != null) {
            // The menu ids come from anchorList positions when the menu is built, so this check
            // skips any id that the current list no longer holds.
            if (decorator.anchorList.size > menuItem.id) {
                val anchor = decorator.anchorList[menuItem.id]
                val builder = VideoActionBuilder.createBuilder(activity, 1)
                builder.setAnchorId(anchor.anchor_id.toLong()).build().action()
            }
        }
        return true
    }
}
