/*
 * Styles the tip text shown beside the follow button, with the follow tips message, first-level
 * color and normal-level size. It keeps the text to a single line that ends in an ellipsis when it
 * runs out of room. Calling the object applies configure, so it works as a jaltalorTextView
 * initializer.
 */
package com.tencent.jaltalor.presentation.widget.anko.messagechat

import android.text.TextUtils

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dimensOrig
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView

import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

internal object FollowTipsStyle : (JaltalorTextView) -> Unit {

    override fun invoke(v: JaltalorTextView) {
        configure(v)
    }

    fun configure(target: JaltalorTextView) {
        target.setText(string(R.string.message_follow_tips))
        target.textColor = color(R.color.first_level_text_color)
        target.textSize = dimensOrig(R.dimen.normal_level_text_size).toFloat()
        // Truncating at the end only takes effect together with the single-line setting below. In
        // the follow bar, this text gets whatever width the button leaves, so long tips are cut
        // short there.
        target.ellipsize = TextUtils.TruncateAt.END
        target.singleLine = true
    }
}
