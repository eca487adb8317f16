/*
 * Holds one selectable replay row: its text, click listener, selected flag and the album id it
 * stands for.
 */
package com.tencent.jaltalor.presentation.viewmodels.match

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ReplayMatchItemViewModel {

  val content = ObservableField<String>("")
  val onClick = ObservableField<View.OnClickListener>()
  val isSelected = ObservableBoolean(false)
  var albumId = 0L
}
