/*
 * Restyles each view that applyRecursively hands it from the options group. Radio buttons lose
 * their default indicator drawable and get the option background and text color list, resolved
 * through the scroll view's context. Other views stay as they are.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R

import org.jetbrains.anko._HorizontalScrollView

internal class ButtonStyler(private val scroll: _HorizontalScrollView) : (View) -> Unit {

    override fun invoke(childView: View) {
        styleRadioButton(childView)
    }

    private fun styleRadioButton(childView: View) {
        if (childView is RadioButton) {
            childView.buttonDrawable = null
            childView.setBackgroundResource(R.drawable.auto_finish_item_bg)
            childView.setTextColor(ContextCompat.getColorStateList(scroll.context, R.color.auto_finish_item_text_color))
        }
    }
}
