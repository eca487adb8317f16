/*
 * Draws a horizontal row of indicator images, one per banner page, and gives the selected one a
 * wider size and a different image. reset rebuilds the children when the page count changes and
 * then selects page 0. selectPos restores the previously selected child to the normal image and
 * width before styling the new one, and tracks the choice in lastSelectPos. Sizes come from lazily
 * computed providers that read this view's context on first use.
 */
package com.tencent.jaltalor.presentation.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.jaltalor.R

class BannerIndicator : LinearLayout {
  private var totalSize = 0
  /**
   * Kotlin's lazy calls the provider once, on first read, and every later read reuses that cached
   * pixel value.
   */
  private val MARGIN by lazy(BannerMarginProvider(this))
  private val VIEW_HEIGHT by lazy(BannerViewHeightProvider(this))
  private val SELECT_VIEW_WIDTH by lazy(BannerSelectWidthProvider(this))
  private val NORMAL_VIEW_WIDTH by lazy(BannerNormalWidthProvider(this))
  /**
   * -1 means no child is styled as selected, so selectPos has no previous view to restore.
   */
  private var lastSelectPos = -1

  constructor(context: Context) : super(context) {
    this.orientation = HORIZONTAL
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    this.orientation = HORIZONTAL
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    this.orientation = HORIZONTAL
  }

  fun reset(size: Int) {
    // With the same count the children are kept and only the highlight moves back to page 0. If
    // page 0 is already selected, selectPos changes nothing.
    if (size == totalSize) {
      this.selectPos(0)
      return
    }
    totalSize = size
    removeAllViews()
    // the old selection belongs to the removed views
    lastSelectPos = -1
    // A zero or negative size adds no children, and selectPos(0) then returns because 0 >=
    // totalSize.
    for (i in 0 until totalSize) {
      addView(createView())
    }
    this.selectPos(0)
  }

  fun selectPos(pos: Int) {
    // Positions that are out of range or already selected do nothing.
    if (pos < 0 || pos == lastSelectPos || pos >= totalSize)
      return
    val nLastSelPos = lastSelectPos
    if (nLastSelPos >= 0) {
      val lastSelView = getChildAt(nLastSelPos)
      if (lastSelView is ImageView) {
        // Assigning the params back makes the view request a new layout with the changed width.
        val params = lastSelView.layoutParams
        params.width = NORMAL_VIEW_WIDTH
        lastSelView.layoutParams = params
        lastSelView.setImageResource(R.drawable.banner_indicator_nor)
      }
    }

    val newSelectedView = getChildAt(pos)
    if (newSelectedView is ImageView) {
      val params = newSelectedView.layoutParams
      params.width = SELECT_VIEW_WIDTH
      newSelectedView.layoutParams = params
      newSelectedView.setImageResource(R.drawable.banner_indicator_sel)
    }

    lastSelectPos = pos
  }

  /**
   * Every new child starts in the normal style: NORMAL_VIEW_WIDTH by VIEW_HEIGHT, with MARGIN on
   * both sides and the image stretched by FIT_XY.
   */
  private fun createView(): ImageView {
    val iv = ImageView(context)
    iv.scaleType = ImageView.ScaleType.FIT_XY
    iv.setImageResource(R.drawable.banner_indicator_nor)

    val params = LinearLayout.LayoutParams(NORMAL_VIEW_WIDTH, VIEW_HEIGHT)
    params.leftMargin = MARGIN
    params.rightMargin = MARGIN
    iv.layoutParams = params
    return iv
  }
}
