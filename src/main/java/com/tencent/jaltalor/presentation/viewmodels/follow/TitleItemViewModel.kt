/*
 * Exposes a title item's text, right-icon visibility and icon resource id as observable fields for
 * binding. They are copied once when the view model is built. A click on the bound view reports
 * the view and the item's title to the optional title click listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveTitleItem
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract

/**
 * 用于显示标题的ViewModel
 */

class TitleItemViewModel(val titleItem: FollowAttentionSubLiveTitleItem, var titleClickListener: IFollowAttentionTabContract.OnTitleClickListener? = null) {

    val title: ObservableField<String>
    val showRightIcon: ObservableField<Boolean>
    val iconRsId: ObservableField<Int>
    val onClickListener: ObservableField<View.OnClickListener>

    init {
        this.title = ObservableField(titleItem.title)
        this.showRightIcon = ObservableField(titleItem.showRightIcon)
        this.iconRsId = ObservableField(titleItem.iconRsId)

        // Reads the mutable titleClickListener property on each click. Assigning a new listener
        // after construction redirects later clicks, and null turns a click into a no-op.
        this.onClickListener = ObservableField(object : View.OnClickListener {

            override fun onClick(view: View) {
                if (titleClickListener != null) {
                    // Passes titleItem.title as read at click time, not the value held in the
                    // observable title field.
                    titleClickListener!!.onTitleRightIconClick(view, titleItem.title)
                }
            }
        })
    }


}
