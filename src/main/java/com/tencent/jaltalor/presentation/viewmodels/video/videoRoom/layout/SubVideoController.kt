/*
 * Builds the control overlay for one sub-video as a FrameLayout with three layers: a full-size
 * play-error panel, an anchor badge with avatar and name at bottom-left, and a volume icon at
 * bottom-right. init creates every child through an Anko delegate that adds each one to this frame
 * in call order, so the badge and volume views draw above the error panel. Callers toggle the
 * panel with showError and hideError and load the avatar with setFace, while the name and volume
 * views are exposed as public fields.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.danmakuTouchLinearLayout
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Sub-video overlay: error layout, anchor face/name, volume icon.
 */
class SubVideoController(context: Context) : _FrameLayout(context) {

    /**
     * Each lateinit field is assigned in init, so it is ready as soon as the constructor returns.
     */
    lateinit var errorLayout: LinearLayout
    lateinit var anchorLayout: LinearLayout
    lateinit var name: TextView
    lateinit var face: JaltaLorDraweeView
    lateinit var volumeContainer: LinearLayout
    lateinit var volume: View

    init {
        // Through this delegate, each ktx builder call adds its view as a child of this frame.
        val ktx = AnkoContext.createDelegate(this)
        // 1. Play error overlay
        errorLayout = ktx.danmakuTouchLinearLayout { PlayErrorLayoutBuilder.configure(this) }.apply {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }
        // 2. Anchor info: face + name
        anchorLayout = ktx.danmakuTouchLinearLayout {
            id = R.id.multi_video_controller_anchor_info

            // With theme = 0, no theme wrapper is applied to the context.
            face = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {}.apply {
                layoutParams = LinearLayout.LayoutParams(dip(15), dip(15)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            name = textView {
                textSize = 12f
                textColor = Color.WHITE
            }.apply {
                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                    leftMargin = dip(2)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }.apply {
            layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply {
                gravity = Gravity.BOTTOM
                leftMargin = ktx.dip(5)
                bottomMargin = ktx.dip(5)
            }
        }
        // 3. Volume icon
        volumeContainer = ktx.danmakuTouchLinearLayout {
            id = R.id.multi_video_controller_volume

            // The 15dp icon is offset 10dp from the left and top, so it ends 25dp in, inside the
            // 30dp container.
            volume = view {
                backgroundResource = R.drawable.video_volume_off
            }.apply {
                layoutParams = LinearLayout.LayoutParams(dip(15), dip(15)).apply {
                    leftMargin = dip(10)
                    topMargin = dip(10)
                }
            }
        }.apply {
            layoutParams = FrameLayout.LayoutParams(ktx.dip(30), ktx.dip(30)).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        }
    }

    fun showError() {
        this.errorLayout.show()
    }

    fun hideError() {
        this.errorLayout.hide()
    }

    /**
     * An empty url changes nothing, so any earlier image and rounding stay as they were.
     */
    fun setFace(url: String) {
        if (url.length > 0) {
            this.face.setImageURI(Uri.parse(url))
            val hierarchy = this.face.hierarchy
            // Crops the avatar to a circle with a 0.5-pixel border in the tag background colour.
            val roundingParams = RoundingParams.asCircle()
            roundingParams.setBorder(color(R.color.tag_view_bg_color), 0.5f)
            hierarchy.setRoundingParams(roundingParams)
        }
    }

    companion object {
        private const val TAG = "MultiVideo.SubVideoController"
    }
}
