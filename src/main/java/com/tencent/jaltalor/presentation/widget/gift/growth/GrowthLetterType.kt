/*
 * Describes two growth letter layouts as a sealed hierarchy. Their sizes are read from dimension
 * resources through the application context each time an instance is built, so that context must
 * be ready before any letter is created. The close icon margin and size default to shared
 * dimensions, while scaleRation and closeType stay mutable, starting at 1f and 0.
 */
package com.tencent.jaltalor.presentation.widget.gift.growth

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication

/**
 * 信件数据类
 */
sealed class GrowthLetterType(
  val type: Int,
  val width: Float,
  val height: Float,
  val clickViewHeight: Float,
  val clickViewMarginBottom: Float,
  var scaleRation: Float = 1f,
  var closeType: Int = 0,
  val closeIconMarginTop: Float = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_close_margin_top),
  val closeIconSize: Float = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_iv_close_size)
) {

  /**
   * Type 0. As a data class, equality and hashCode use only desc, so two default Letter1 instances
   * compare equal even when their scaleRation or closeType differ.
   */
  data class Letter1(private val desc: String = "this is letter 1"): GrowthLetterType(
    type = 0,
    width = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_1_width),
    height = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_1_height),
    clickViewHeight = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_1_click_view_height),
    clickViewMarginBottom = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_click_view_margin_bottom)
  )

  /**
   * Type 1; shares the click view bottom margin dimension with Letter1 but has its own size and
   * click height.
   */
  data class Letter2(private val desc: String = "this is letter 2") : GrowthLetterType(
    type = 1,
    width = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_2_width),
    height = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_2_height),
    clickViewHeight = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_2_click_view_height),
    clickViewMarginBottom = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.growth_letter_click_view_margin_bottom)
  )
}
