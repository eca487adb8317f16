/*
 * Fills a caller-supplied DanmakuTouchLinearLayout with the play-error overlay. The overlay is a
 * tinted backdrop that centres a vertical column holding an error icon above a caption, and two
 * characters of the caption are recoloured. configure sets the container's id, background and
 * gravity and adds the column as a child; it keeps no state of its own.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

object PlayErrorLayoutBuilder {
    // Anko DSL: configures the play-error LinearLayout built in SubVideoController.
    fun configure(container: DanmakuTouchLinearLayout) {
        container.apply {
            // A fixed id lets the overlay be looked up with findViewById.
            id = R.id.multi_video_play_error

            backgroundResource = R.color.black_70

            linearLayout {
                orientation = LinearLayout.VERTICAL
                view {
                    backgroundResource = R.drawable.multi_video_error
                }.apply {
                    // The icon is a 65dp square, centred across the column's width.
                    layoutParams = LinearLayout.LayoutParams(dip(65), dip(65)).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }

                textView {
                    textSize = 12f
                    textColor = Color.WHITE
                    val value = string(R.string.multi_video_error)
                    var start: Int
                    var end: Int
                    val s = SpannableString(value)
                    // Highlights a fixed character range of the error text
                    start = 7
                    end = 9
                    // Because end is exclusive, indices 7 and 8 get the golden colour; flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    s.setSpan(ForegroundColorSpan(color(R.color.golden_text_color)), start, end, 17)
                    text = s
                }.apply {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                        topMargin = dip(2)
                    }
                }
            }.apply {
                // The column wraps its content and is centred inside the container.
                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                    gravity = Gravity.CENTER
                }
            }

            // Gravity takes effect at layout time, so setting it after the column is added still
            // centres that column both ways.
            gravity = Gravity.CENTER
        }
    }
}
