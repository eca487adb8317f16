/*
 * Builds a 44dp-high bar with a tip text on the left and a small follow button on the right, both
 * centred vertically. The text has weight 1, so it takes whatever width remains after the fixed
 * 49x22dp button and its 15dp right margin. The button is a frame that holds a 10dp icon and a
 * label, centred together as one pair. The listener given at construction is attached to that
 * frame.
 */
package com.tencent.jaltalor.presentation.widget.anko.messagechat

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.jaltalorTextView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent

class MessageChatFollowLayout : AnkoComponent<Context> {

    /**
     * Set once in the constructor and read only when createView wires up the button.
     */
    val clickListener: View.OnClickListener

    constructor(clickListener: View.OnClickListener) {
        this.clickListener = clickListener
    }

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        linearLayout {

            layoutParams = ViewGroup.MarginLayoutParams(matchParent, dp(44f))
            backgroundColor = color(R.color.common_content_bg_color)

            // With weight 1, the text stretches or shrinks to fill the space the button does not
            // use.
            jaltalorTextView(FollowTipsStyle).lparams {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = dp(13f)
                weight = 1f
            }


            frameLayout {
                backgroundResource = R.drawable.msg_follow_btn_bg
                linearLayout {
                    orientation = LinearLayout.HORIZONTAL
                    imageView {
                        imageResource = R.drawable.video_follow_add
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams {
                        width = dp(10f)
                        height = dp(10f)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    jaltalorTextView(FollowButtonStyle).lparams {
                        gravity = Gravity.CENTER_VERTICAL
                        leftMargin = dp(1f)
                    }
                }.lparams {
                    gravity = Gravity.CENTER
                }
                // Here this is the frame, so the whole 49x22dp button area is the click target,
                // not just the label.
                this.setOnClickListener(this@MessageChatFollowLayout.clickListener)
            }.lparams {
                width = dp(49f)
                height = dp(22f)
                rightMargin = dp(15f)
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        view
    }
}
