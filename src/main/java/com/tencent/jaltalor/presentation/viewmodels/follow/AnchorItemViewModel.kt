package com.tencent.jaltalor.presentation.viewmodels.follow

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract

/**
 * One anchor of the follow tab's anchor grid; a tap goes to the listener with the grid's from.
 * The adapter fills rightTopIconUrl.
 */
class AnchorItemViewModel(anchorItem: FollowAttenAnchorItem, from: Int, listener: IFollowAttentionTabContract.OnAnchorItemListener?) {

    val anchorName = ObservableField(anchorItem.anchorName)
    val faceUrl = ObservableField(anchorItem.faceUrl)
    val facePendantUrl = ObservableField(anchorItem.facePendantUrl)
    val slogan = ObservableField(anchorItem.slogan)
    val rightTopIconUrl = ObservableField<String>()
    val onClickListener = ObservableField(View.OnClickListener { listener?.onAnchorItemClick(it, anchorItem, from) })
}
