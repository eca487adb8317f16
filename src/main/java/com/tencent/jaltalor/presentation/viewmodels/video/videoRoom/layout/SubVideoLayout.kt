/*
 * Builds the base layer of one sub-video as a FrameLayout that stacks a full-size cover image, a
 * full-size loading label and a small cancel icon, in that draw order. Every child starts GONE, so
 * a new layout shows nothing until a caller changes a child's visibility through the public
 * fields.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view

/**
 * Sub-video container: cover, loading overlay, cancel icon.
 */
class SubVideoLayout(context: Context) : _FrameLayout(context) {

    lateinit var cover: JaltaLorDraweeView
    lateinit var loading: TextView
    lateinit var cancelIcon: View

    init {
        // The fixed id lets this container be located in the view tree.
        id = R.id.multi_video_sub_video_layout

        val ktx = AnkoContext.createDelegate(this)
        cover = ktx.ankoView({ JaltaLorDraweeView(it) }, theme = 0) { visibility = View.GONE }.apply {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }
        // The label is added after the cover, so when both are visible the tinted label sits over
        // it.
        loading = ktx.textView {
            visibility = View.GONE
            text = string(R.string.multi_video_loading)
            textColor = Color.WHITE
            textSize = 12f
            gravity = Gravity.CENTER
            backgroundColorResource = R.color.black_70
        }.apply {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }
        cancelIcon = ktx.view {
            id = R.id.multi_video_remove_icon
            backgroundResource = R.drawable.multi_video_close_icon
            visibility = View.GONE
        }.apply {
            layoutParams = FrameLayout.LayoutParams(ktx.dip(15), ktx.dip(15)).apply {
                // With only RIGHT set, FrameLayout places the icon at the top, so it sits in the
                // top-right corner 5dp in from each edge.
                gravity = Gravity.RIGHT
                rightMargin = ktx.dip(5)
                topMargin = ktx.dip(5)
            }
        }
    }
}
