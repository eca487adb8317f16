/*
 * Styles the bottom bar's time labels: each BaseTextView passed in gets white text, the
 * third-level text size, no font padding and the default time string. Any other view is left
 * unchanged. Because the object is a (View) -> Unit, it can also be used directly as a function.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen

internal object MaskPlayBottomBarTextStyle : (View) -> Unit {
  override fun invoke(view: View) {
    applyTextStyle(view)
  }

  fun applyTextStyle(it: View) {
    if (it is BaseTextView) {
      it.includeFontPadding = false
      it.textColorResource = R.color.white
      it.textSizeDimen = R.dimen.third_level_text_size
      it.textResource = R.string.default_time
    }
  }
}
