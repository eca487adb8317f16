/*
 * Exposes a FollowItem's fields as observable fields for data binding and reports checked-state
 * changes to an optional listener, either from the checkbox itself or from a tap on the whole row.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract

class FollowSearchItemViewModel(private val followItem: FollowItem,
    private var followItemCheckedChangeListener: IFollowSearchContract.OnFollowItemCheckedChangeListener? = null) {

  val faceUrl = ObservableField<String>(followItem.faceUrl)
  val nickName = ObservableField<CharSequence>(followItem.nickName)
  val dividerShow = ObservableField<Boolean>(followItem.dividerShow)
  val checkedObF = ObservableField<Boolean>(followItem.checked)
  val nobleIcon = ObservableField<String>(followItem.nobleUrl)

  val onCheckedChangeListener = ObservableField(CompoundButton.OnCheckedChangeListener { button, checked ->
    if (button.isPressed) {
      followItemCheckedChangeListener?.onFollowItemCheckedChange(followItem, checked)
    }
  })

  val onItemClickListener = ObservableField(View.OnClickListener {
    // A null value counts as false, so the first click sets true and reports true.
    checkedObF.set(!(checkedObF.get() ?: false))
    checkedObF.get()?.let {
      followItemCheckedChangeListener?.onFollowItemCheckedChange(followItem, it)
    }
  })
}
