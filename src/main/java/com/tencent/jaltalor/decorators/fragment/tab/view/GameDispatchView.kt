/*
 * Shows one game's data through a data-binding layout and fills a tag row with as many tags as
 * fit. Tag widths must be compared with the container's measured width, so tag building waits for
 * a one-time global layout callback.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.databinding.GameDispatchViewBinding
import com.tencent.jaltalor.decorators.fragment.tab.data.GameDispatchData
import com.tencent.jaltalor.decorators.fragment.tab.data.GameTag

import org.jetbrains.anko.textColor

class GameDispatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = GameDispatchViewBinding.bind(this)

    fun setGameDispatchData(data: GameDispatchData) {
        binding.data = data
        val tagContainer = binding.gameDispatchTagContainer
        // Old tags are cleared at once, but new ones appear only after the next layout pass.
        tagContainer.removeAllViews()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val measuredWidth = tagContainer.measuredWidth
                // The width stays 0 until the container is measured. The listener removes itself
                // once it sees a real width, so the tags are added only once.
                if (measuredWidth != 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    bindTagView(tag = data.gameTag, containerWidth = measuredWidth)
                }
            }
        })
    }

    private fun bindTagView(tag: List<GameTag>, containerWidth: Int) {
        var width = 0
        tag.forEachIndexed { index, gameTag ->
            val pair = createTagView(gameTag)
            // For example, at density 3 with a 300px container, widths 120, 100 and 90 give totals
            // of 120, then 232 with the 12px gap, then 334, which is dropped. The check is strict,
            // and the loop keeps going, so a later, narrower tag may still fit.
            val nexLength = pair.second + (if (index == 0) 0 else context.dp2px(4f).toInt()) + width
            if (nexLength < containerWidth) {
                width = nexLength
                binding.gameDispatchTagContainer.addView(pair.first)
            }
        }
    }

    private fun createTagView(tag: GameTag): Pair<View, Int> {
        val horizontalPadding = context.dp2px(4f).toInt()
        val verticalPadding = context.dp2px(2f).toInt()
        val tagTextSize = context.dp2px(10f)

        // A Paint with the same pixel size as the TextView predicts the tag's width before layout.
        val textPaint = Paint().apply {
            textSize = tagTextSize
        }
        val textWidth = textPaint.measureText(tag.tagName)
        val textView = BaseTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize)
            textColor = ContextCompat.getColor(context, R.color.second_level_text_color)
            text = tag.tagName
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
        // The width is the text plus both side paddings, truncated: 60.7px of text at density 3
        // gives 84.
        return Pair(textView, (textWidth + horizontalPadding * 2f).toInt())
    }
}
