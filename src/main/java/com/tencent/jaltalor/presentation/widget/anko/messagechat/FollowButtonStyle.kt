/*
 * Styles a JaltalorTextView as the follow button label, with the follow text, first-level text
 * color and second-level text size. Because the object is itself a function, it can be passed
 * straight to jaltalorTextView, as MessageChatFollowLayout does.
 */
package com.tencent.jaltalor.presentation.widget.anko.messagechat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dimensOrig
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView

import org.jetbrains.anko.textColor

internal object FollowButtonStyle : (JaltalorTextView) -> Unit{

    override fun invoke(v: JaltalorTextView) {
        configure(v)
    }

    fun configure(target: JaltalorTextView) {
        target.setText(string(R.string.follow))
        target.textColor = color(R.color.first_level_text_color)
        target.textSize = dimensOrig(R.dimen.second_level_text_size).toFloat()
    }
}
