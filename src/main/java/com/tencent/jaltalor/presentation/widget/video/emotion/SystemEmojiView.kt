package com.tencent.jaltalor.presentation.widget.video.emotion

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.dip

/**
 * A cell of the system emoji grid: the emoji alone, 35dp high as the grid's spacing counts a row.
 */
class SystemEmojiView(context: Context) : FrameLayout(context) {

    val emojiImg = JaltaLorDraweeView(context)

    init {
        setPadding(0, dip(2.5f), 0, dip(2.5f))
        addView(emojiImg, LayoutParams(dip(30), dip(30), Gravity.CENTER))
    }
}
