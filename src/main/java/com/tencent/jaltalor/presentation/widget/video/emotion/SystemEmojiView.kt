package com.tencent.jaltalor.presentation.widget.video.emotion

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.dip

/**
 * A cell of the system emoji grid: the emoji alone.
 */
class SystemEmojiView(context: Context) : FrameLayout(context) {

    val emojiImg = SimpleDraweeView(context)

    init {
        setPadding(0, dip(8), 0, dip(8))
        addView(emojiImg, LayoutParams(dip(30), dip(30), Gravity.CENTER))
    }
}
