/*
 * Renders a vertical list of price options, one row per PayDiamond, each row holding a coloured
 * dot, a label with description and price, and a diamond icon. setData clears and rebuilds every
 * row, marks the entry equal to current as selected, then gives all labels one shared width so the
 * rows line up.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.personal.PayDiamond

class NameEditDiamondListView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Called from every constructor so the rows stack top to bottom however the view is created.
     */
    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * A null list leaves the view empty. Selection uses equality with current, so no row is
     * selected when current is null or not in the list.
     */
    fun setData(list: List<PayDiamond>?, current: PayDiamond?) {
        removeAllViews()
        val textViews = ArrayList<AppCompatTextView>()
        var maxTextMeasureWidth: Float = 0f
        val dotSize = dp2pxInt(context, 6f)
        val dotSelectShape = ShapeDrawable(OvalShape()).apply {
            paint.color = 0xffe8b43f.toInt()
        }
        val dotNormalShape = ShapeDrawable(OvalShape()).apply {
            paint.color = 0xffe9e9e9.toInt()
        }
        list?.forEachIndexed { i, diamond ->
            val dotView = View(context)
            val textView = AppCompatTextView(context)
            val diamondView = ImageView(context)
            val isSelected = diamond == current
            dotView.background = if (isSelected) dotSelectShape.mutate() else dotNormalShape.mutate()
            // A needDiamond of zero or below shows the free-item string instead of a number.
            val price = if (diamond.needDiamond > 0) {
                diamond.needDiamond.toString()
            } else {
                resources.getString(R.string.nick_edit_need_diamond_item_free)
            }
            textView.text = resources.getString(R.string.nick_edit_need_diamond_item, diamond.des, price)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            textView.gravity = Gravity.CENTER
            textView.setTextColor(resources.getColorStateList(R.color.button_white_gold_color))
            // The label's enabled state picks which colour of the state list it shows, so only the
            // selected row takes the enabled colour.
            textView.isEnabled = isSelected
            textView.includeFontPadding = false
            textView.setSingleLine()
            diamondView.setImageResource(if (isSelected) {
                R.drawable.diamond_small
            } else {
                R.drawable.icon_diamond_gray
            })
            diamondView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Measured after the text size is set so the width matches what is drawn; the running
            // maximum feeds fitWidth below.
            maxTextMeasureWidth = Math.max(textView.paint.measureText(textView.text.toString()), maxTextMeasureWidth)
            textViews.add(textView)
            val item = LinearLayout(context).apply {
                orientation = HORIZONTAL
                addView(dotView, LayoutParams(dotSize, dotSize).apply {
                    gravity = Gravity.CENTER_VERTICAL
                })
                addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                addView(diamondView, LayoutParams(dp2pxInt(context, 12f), dp2pxInt(context, 11.5f)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                })
            }
            addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Only rows after the first get a 15dp gap above them.
                topMargin = if (i > 0) {
                    dp2pxInt(context, 15f)
                } else {
                    0
                }
            })
        }
        // Widest label plus 8dp, applied to every label; with labels of 120px and 150px at density
        // 2, each becomes 166px wide.
        val fitWidth = (maxTextMeasureWidth.toInt() + dp2pxInt(context, 8f))
        textViews.forEach {
            val params = it.layoutParams
            params.width = fitWidth
            it.layoutParams = params
        }
    }
}
