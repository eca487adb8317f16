/*
 * Builds a fixed-size live preview card: a player view, a cover image over it that starts hidden,
 * and a bottom bar with an icon and a single-line room name. createView must run first, because it
 * assigns every lateinit property and reading one earlier throws. It also creates a 400ms animator
 * that fades the cover from opaque to transparent.
 */
package com.tencent.jaltalor.presentation.widget.search.anchor

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.base.Global
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.qgPlayerView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class SearchAnchorLivePreview : AnkoComponent<Context> {

    /**
     * Each call builds a fresh view tree and reassigns every property to it.
     */
    override fun createView(ui: AnkoContext<Context>)= with(ui) {
        relativeLayout() {
            // Added first, so the cover and bottom bar added later draw above it.
            qgPlayerView { }.lparams {
                width = dp(325.0F)
                height = dp(183.0F)
            }.let { textureView = it }

            coverView = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                // Starts GONE, so the player shows; the dismiss animator changes only alpha, so a
                // caller must make the cover visible for the fade to be seen.
                visibility = View.GONE
                // Placeholder and failure use the same image, both center-cropped to fill the 325
                // by 183dp area.
                hierarchy = GenericDraweeHierarchyBuilder(Global.getResources()).setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setFailureImage(R.drawable.video_item_default_icon_16_9).setPlaceholderImage(R.drawable.video_item_default_icon_16_9).build()
            }.lparams {
                width = dp(325.0F)
                height = dp(183.0F)
            }

            relativeLayout {
                background = context.resources.getDrawable(R.drawable.video_banner_bottom_bg)

                linearLayout {
                    orientation = LinearLayout.HORIZONTAL

                    liveRoomLiveIcon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        setImageURI("res://com.tencent.jaltalor/2131231888")
                    }.lparams {
                        width = DisplayUtil.dip2px(context,15f)
                        height = DisplayUtil.dip2px(context,15f)
                        rightMargin = DensityUtil.dp2pxInt(context,2f)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    // One line capped at 190dp with an end ellipsis, so a long room name is cut
                    // short instead of wrapping inside the 33dp bar.
                    liveRoomName = textView {
                        textSize = 14f
                        textColor = Color.WHITE
                        singleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                        maxWidth = dp(190f)
                    }.lparams() {
                        width = dip(0)
                        weight = 1.0f
                        height = wrapContent
                        gravity = Gravity.CENTER_VERTICAL
                        leftMargin = dp(4.5f)
                    }
                }.lparams() {
                    width = wrapContent
                    height = wrapContent
                    leftMargin = dp(12.0F)
                    bottomMargin = dp(10.0F)
                }
            }.lparams {
                width = dp(325.0F)
                height = dp(33F)
                // Pins the bar to the bottom edge, over the lower part of the video and cover.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }.apply {
            // Runs after the whole tree is built, so coverView is already assigned when the
            // animator targets it.
            rootLayout = this
            // cover消失动画，时长400ms
            mCoverDismissAnim = ObjectAnimator.ofFloat(coverView, "alpha", 1f, 0f).apply {
                // The same animator is reused, so each start replays the fade from alpha 1.
                duration = 400
            }
        }
        // AnkoContext's view is the outer RelativeLayout added above, which createView returns.
        view
    }

    lateinit var coverView: SimpleDraweeView
    lateinit var rootLayout: RelativeLayout
    lateinit var textureView: QGPlayerView
    lateinit var mCoverDismissAnim: Animator
    /**
     * Private, unlike the other views: its image is set once in createView.
     */
    private lateinit var liveRoomLiveIcon: SimpleDraweeView
    lateinit var liveRoomName: TextView
}
