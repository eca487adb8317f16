package com.tencent.jaltalor.component.danmaku.business.view.style

import android.view.ViewGroup

/**
 * The item styles that the danmaku lists pick by show type (0 normal, 1 beauty, 2 widget).
 * Paddings, width and height are in dp; a width or height of MATCH_PARENT or WRAP_CONTENT is
 * taken as is.
 */
open class BaseItemStyle(
    override var paddingLeft: Int = 0,
    override var paddingRight: Int = 0,
    override var paddingTop: Int = 0,
    override var paddingBottom: Int = 0,
    override var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    override var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    override var scale: Float = 1f
) : ItemStyle

/** Plain lines, padded off the list's edges and off each other. */
class NormalItemStyle : BaseItemStyle(paddingLeft = 12, paddingRight = 12, paddingTop = 3, paddingBottom = 3)

/** Lines drawn on a bubble, padded off its edges. */
class BeautyItemStyle : BaseItemStyle(paddingLeft = 6, paddingRight = 6, paddingTop = 3, paddingBottom = 3)

/** Lines of the small widget list, as wide as the list. */
class WidgetItemStyle : BaseItemStyle(paddingLeft = 4, paddingRight = 4, paddingTop = 2, paddingBottom = 2,
    width = ViewGroup.LayoutParams.MATCH_PARENT)

/** The widget's style when it shows a single line. */
class WidgetForSingleItemStyle : BaseItemStyle(paddingLeft = 4, paddingRight = 4, paddingTop = 2, paddingBottom = 2)
