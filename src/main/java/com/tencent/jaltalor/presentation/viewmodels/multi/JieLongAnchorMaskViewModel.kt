/*
 * Groups five anchor card view models built from one Context, along with a shared click listener
 * and a toast text, so one binding covers the whole mask.
 */
package com.tencent.jaltalor.presentation.viewmodels.multi

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

class JieLongAnchorMaskViewModel(context: Context) {
  var context = context

  var anchor1ViewModel = JieLongAnchorItemViewModel(context)
  var anchor2ViewModel = JieLongAnchorItemViewModel(context)
  var anchor3ViewModel = JieLongAnchorItemViewModel(context)
  var anchor4ViewModel = JieLongAnchorItemViewModel(context)
  var anchor5ViewModel = JieLongAnchorItemViewModel(context)

  var onClickAnchor = ObservableField<View.OnClickListener>()
  var anchorBeginDoingToast = ObservableField<String>("")
}
