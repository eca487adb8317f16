/*
 * Stacks a 40dp emoji image above a one-line caption, centered horizontally, with 8dp of padding
 * above and below the cell.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.dip

/**
 * A cell of the noble (or web) emoji grid: the emoji over its name.
 */
class NobleEmojiView(context: Context) : LinearLayout(context) {

    /**
     * The emoji image, a fixed 40dp square.
     */
    val emojiImg = JaltaLorDraweeView(context)

    /**
     * Holds the name under the emoji, 4dp below the image. A long name is cut to one 10sp line
     * ending in an ellipsis.
     */
    val emojiTip = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, dip(8), 0, dip(8))
        addView(emojiImg, LayoutParams(dip(40), dip(40)))
        emojiTip.textSize = 10f
        emojiTip.maxLines = 1
        emojiTip.ellipsize = TextUtils.TruncateAt.END
        addView(emojiTip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dip(4) })
    }
}
