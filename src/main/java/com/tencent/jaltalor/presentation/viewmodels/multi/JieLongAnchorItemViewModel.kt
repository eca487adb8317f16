/*
 * Holds the observable display state of one anchor card, plus two binding adapters that set a
 * view's top or bottom margin in pixels. Sizes start from the given Context, and a countdown
 * Disposable can be parked on the card.
 */
package com.tencent.jaltalor.presentation.viewmodels.multi

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil

import io.reactivex.disposables.Disposable

class JieLongAnchorItemViewModel(context: Context) {

  companion object {
    @BindingAdapter("layout_margin_top")
    @JvmStatic
    fun setLayoutMarginTop(v: View, topMarginPx: Int) {
      // The cast requires a RelativeLayout parent; any other kind of layout params throws
      // ClassCastException.
      val layoutParams = v.layoutParams as RelativeLayout.LayoutParams
      layoutParams.topMargin = topMarginPx
      // Assigning layoutParams again makes the view request a new layout, so the changed margin
      // takes effect.
      v.layoutParams = layoutParams
    }

    @BindingAdapter("layout_margin_bottom")
    @JvmStatic
    fun setLayoutMarginBottom(v: View, bottomMarginPx: Int) {
      val layoutParams = v.layoutParams as RelativeLayout.LayoutParams
      layoutParams.bottomMargin = bottomMarginPx
      v.layoutParams = layoutParams
    }
  }

  var context = context
  var index = ObservableField<String>("")
  var stateBg = ObservableField<Drawable>()
  var stateIcon = ObservableField<Drawable>()
  var isShowStateIcon = ObservableField<Boolean>(false)
  var anchorName = ObservableField<String>("")
  var score = ObservableField<String>("")
  var stateAnim = ObservableField<String>()
  var resurgenceIcon = ObservableField<String>(Uri.parse("res://com.tencent.jaltalor/" + R.drawable.jielong_dead)
      .toString())
  var resurgenceText = ObservableField<String>("-1/-1")
  var isShowResurgenceBar = ObservableField<Boolean>(false)
  /**
   * One dp turned into pixels with this Context's density when the object is built.
   */
  var stateViewWidth = ObservableField<Float>(DensityUtil.dp2px(context, 1f))
  var stateViewHeight = ObservableField<Float>(DensityUtil.dp2px(context, 1f))
  var landscapeMarginBottom = ObservableField<Int>(0)

  var countDownDisposable: Disposable? = null
}
