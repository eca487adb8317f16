/*
 * Holds an observable seconds countdown for a dialog, starting at 5.
 */
package com.tencent.jaltalor.presentation.viewmodels.minor

import androidx.databinding.ObservableField

class MinorDialogViewModel {
  val leftSecond = ObservableField<Int>(5)

  fun setLeftSecond(seconds: Int) {
    leftSecond.set(seconds)
  }
}
