/*
 * Builds a fixed-size video card on a FrameLayout: a cover image fills it, shadow strips and text
 * rows are layered over it, and a play icon sits in the centre. createView stores each view it
 * creates in a lateinit field, so callers fill in text and images only after createView has run.
 * Once the whole tree exists, TextViewStyler is applied to it recursively.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class VideoWMListItemUI : AnkoComponent<Context> {

    /**
     * Set inside createView; reading it or any field below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ViewGroup

    lateinit var videoFace: SimpleDraweeView
    lateinit var videoTag: BaseTextView
    lateinit var videoTitle: BaseTextView
    lateinit var rightTextLabel: BaseTextView

    lateinit var watchNum: BaseTextView
    lateinit var playTime: BaseTextView
    lateinit var playIcon: LazyImageView

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            root = frameLayout {
                // 260 by 146 dp gives a width-to-height ratio of about 1.78, close to 16:9.
                layoutParams = ViewGroup.LayoutParams(dip(260), dip(146))
                // theme = 0 leaves the parent context unwrapped, so no extra theme applies to this
                // view.
                videoFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    // Both the drawee hierarchy and the ImageView use FIT_XY, so the cover is
                    // stretched to the full card whatever its own aspect ratio.
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    scaleType = ImageView.ScaleType.FIT_XY
                    // The same black color resource serves while loading and after a failed load,
                    // so the card never shows an empty area.
                    hierarchy.setPlaceholderImage(R.color.black)
                    hierarchy.setFailureImage(R.color.black)
                }.lparams(matchParent, matchParent)
                // The 50 dp top strip is added before the tag row, and FrameLayout draws later
                // children on top, so the row stays above it.
                ankoView({ LazyImageView(it) }, theme = 0) {
                    backgroundResource = R.drawable.vod_tab_info_layout_bg
                }.lparams(matchParent, dip(50)) { gravity = Gravity.TOP }
                // Tag and title sit side by side 10 dp apart, and the row is inset 10 dp from the
                // top-left corner.
                linearLayout {
                    videoTag = ankoView({ BaseTextView(it) }, theme = 0) {
                        id = R.id.anchor_video_wm_tag
                        backgroundResource = R.drawable.demand_album_item_tag_frame
                        horizontalPadding = dip(5)
                        // dip(Float) truncates to whole pixels: at density 1.5, 0.5 dp gives 0.75,
                        // which becomes 0 px, and at density 3 it gives 1 px.
                        verticalPadding = dip(0.5f)
                        textColorResource = R.color.black
                        textSizeDimen = R.dimen.normal_level_text_size
                    }.lparams(wrapContent, wrapContent)
                    videoTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                        backgroundResource = R.drawable.demand_album_item_tag_frame
                        horizontalPadding = dip(5)
                        verticalPadding = dip(0.5f)
                        textColorResource = R.color.black
                        textSizeDimen = R.dimen.normal_level_text_size
                    }.lparams(wrapContent, wrapContent) { leftMargin = dip(10) }
                }.lparams(matchParent, wrapContent) {
                    gravity = Gravity.LEFT or Gravity.TOP
                    leftMargin = dip(10)
                    topMargin = dip(10)
                }

                // The 86 dp bottom shadow sits over the cover but under the watch-count row added
                // after it.
                ankoView({ LazyImageView(it) }, theme = 0) {
                    backgroundResource = R.drawable.video_bottom_shadow
                }.lparams(matchParent, dip(86)) { gravity = Gravity.BOTTOM }

                // The watch count and play time are pinned to the bottom-right corner with 10 dp
                // margins.
                linearLayout {

                    watchNum = ankoView({ BaseTextView(it) }, theme = 0) {
                        textSizeDimen = R.dimen.third_level_text_size
                        textColorResource = R.color.white
                        compoundDrawablePadding = dip(2)
                        // The watch icon is drawn on the left at its own size, 2 dp from the count
                        // text.
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.top_video_watch), null, null, null)
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER_VERTICAL }
                    playTime = ankoView({ BaseTextView(it) }, theme = 0) {
                        textColorResource = R.color.white
                        textSizeDimen = R.dimen.third_level_text_size
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        leftMargin = dip(10)
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.RIGHT or Gravity.BOTTOM
                    rightMargin = dip(10)
                    bottomMargin = dip(10)
                }

                // The label starts GONE, so callers must set it visible. It has no right margin,
                // so it sits flush against the right edge 10 dp from the top.
                rightTextLabel = ankoView({ BaseTextView(it) }, theme = 0) {

                    gravity = Gravity.CENTER_VERTICAL
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.first_level_text_color
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
                    backgroundResource = R.drawable.video_card_label
                    visibility = View.GONE
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(10)
                    gravity = Gravity.RIGHT or Gravity.TOP
                }

                // The 39 dp play icon is added last, so it draws above every other child.
                playIcon = ankoView({ LazyImageView(it) }, theme = 0) {
                    imageResource = R.drawable.vod_play
                }.lparams(dip(39), dip(39)) { gravity = Gravity.CENTER }
            }
        }
        // The styler runs after the tree is built, so every TextView in it, including the root's
        // descendants, becomes single-line with end ellipsis.
        return ui.view.applyRecursively(TextViewStyler)
    }
}
