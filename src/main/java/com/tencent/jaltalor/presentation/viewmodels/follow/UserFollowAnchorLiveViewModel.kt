/*
 * Holds binding state for the followed-anchors live section: whether the empty view shows and
 * which message it uses, whether the section is expanded, and whether the expand/collapse icon is
 * visible. The init block derives these from the item. refresh applies the same rules to a new
 * item, setting the existing fields so bound views update. Keep the two in step when changing
 * either. The click adapter reports the current expanded state to the optional listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveUserFollowAnchorLiveItem
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract

class UserFollowAnchorLiveViewModel(listener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener? = null, followAttentionSubLiveUserFollowAnchorLiveItem: FollowAttentionSubLiveUserFollowAnchorLiveItem) {

    val showEmpty: ObservableField<Boolean>
    val expandOrDraw: ObservableField<Boolean>
    val showExpandOrDraw: ObservableField<Boolean>

    val emptyTxt: ObservableField<String>

    val onExpandOrDrawClickListener: ObservableField<View.OnClickListener>

    fun refresh(followAttentionSubLiveUserFollowAnchorLiveItem: FollowAttentionSubLiveUserFollowAnchorLiveItem) {

        // The empty view shows when the anchor count is zero or the list is empty. For example, a
        // count of 3 with an empty list still shows it.
        this.showEmpty.set(followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorNum == 0 || followAttentionSubLiveUserFollowAnchorLiveItem.followAttenAnchorList.isEmpty())
        // The message depends on the count alone. A count of 3 picks the no-live text, while 0 or
        // a negative count picks the no-follow text.
        this.emptyTxt.set(
                if (followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorNum > 0)
                    BaseApplication.getApplicationContext().resources.getString(R.string.follow_attention_sub_live_no_live)
                else
                    BaseApplication.getApplicationContext().resources.getString(R.string.follow_attention_sub_live_no_follow))
        // Expanded is the inverse of the end flag: userFollowAnchorLiveIsEnd false gives
        // expandOrDraw true.
        this.expandOrDraw.set(!followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorLiveIsEnd)
        this.showExpandOrDraw.set(followAttentionSubLiveUserFollowAnchorLiveItem.showExpandOrDrawIcon)
    }

    /**
     * Declared inner so it can read the enclosing expandOrDraw field.
     */
    private inner class OnClickAdapter(internal var listener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener?) : View.OnClickListener {

        override fun onClick(view: View) {
            if (listener != null) {
                // Sends the value held when the click happens, so after a refresh the listener
                // gets the refreshed state.
                listener!!.onUserFollowAnchorLiveExpandOrDrawClick(view, expandOrDraw.get())
            }
        }
    }

    /**
     * Every property is assigned here. refresh relies on these fields already existing.
     */
    init {
        showEmpty = ObservableField(followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorNum == 0 || followAttentionSubLiveUserFollowAnchorLiveItem.followAttenAnchorList.isEmpty())
        this.expandOrDraw = ObservableField(!followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorLiveIsEnd)
        this.showExpandOrDraw = ObservableField(followAttentionSubLiveUserFollowAnchorLiveItem.showExpandOrDrawIcon)
        this.emptyTxt = ObservableField(
                if (followAttentionSubLiveUserFollowAnchorLiveItem.userFollowAnchorNum > 0)
                    BaseApplication.getApplicationContext().resources.getString(R.string.follow_attention_sub_live_no_live)
                else
                    BaseApplication.getApplicationContext().resources.getString(R.string.follow_attention_sub_live_no_follow))
        // The listener is captured once. refresh does not replace it, and a null listener makes
        // clicks do nothing.
        this.onExpandOrDrawClickListener = ObservableField(OnClickAdapter(listener))
    }

}
