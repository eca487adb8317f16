/*
 * Builds a small rank badge: a circular avatar, a small rank image over its right edge and a value
 * label over its lower edge, all stacked in one padded FrameLayout. createView sets the three
 * lateinit fields as it builds each child, so callers fill the avatar, the rank image and the text
 * through those fields, and only after createView has run.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView

class ShowTopBarRankUI : AnkoComponent<Context> {
    override fun createView(ui: AnkoContext<Context>): FrameLayout {
        return with(ui) {
            frameLayout {
                // The 3dp padding offsets every child, so the margins below are measured from
                // inside it.
                padding = dip(3)
                //排行头像
                icon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    id = R.id.head_icon
                    hierarchy.setPlaceholderImage(R.drawable.head_place_holder)
                    // A placeholder and circular rounding are set here, so the avatar shows as a
                    // circle even before an image loads.
                    setRoundAsCircle(true)
                }.lparams(width = dip(30), height = dip(30))
                //icon
                rank = imageView().lparams(width = dip(10), height = dip(10)) {
                    // A 22dp margin puts the 10dp image at 22–32dp, so it overhangs the 30dp
                    // avatar's right edge by 2dp.
                    leftMargin = dip(22)
                }
                //值
                value = textView {
                    backgroundResource = R.drawable.show_top_bar_rank_txt_bg
                    textColorResource = R.color.black_bg_first_level_text_color
                    textSizeDimen = R.dimen.tiny_level_text_size
                    gravity = Gravity.CENTER
                }.lparams(width = dip(27), height = dip(12)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    // A 24dp top margin with a 12dp height spans 24–36dp, so the label covers the
                    // avatar's bottom 6dp and reaches 6dp below it.
                    topMargin = dip(24)
                }
            }
        }
    }

    /**
     * Reading any of these before createView runs throws UninitializedPropertyAccessException.
     */
    lateinit var icon: SimpleDraweeView
    lateinit var rank: ImageView
    lateinit var value: TextView
}
