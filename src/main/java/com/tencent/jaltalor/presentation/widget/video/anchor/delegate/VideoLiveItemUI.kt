/*
 * Builds one video card with Anko: a column holding two text lines above a frame whose height is
 * 16:9 of the screen width less the side padding. Inside that frame the children are stacked in
 * this order: a cropped background image, a fitted cover image, a bottom shadow, a row with the
 * watch count and play time, an optional top-right label and a centred play icon. createView
 * assigns each lateinit field as it builds the matching view, so the fields can only be read after
 * createView has run. Once the tree is built, every TextView in it is forced to a single line.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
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
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * One instance builds and keeps references to exactly one card, so each card needs its own
 * instance.
 */
class VideoLiveItemUI : AnkoComponent<Context> {

    /**
     * Holds the same vertical layout that createView returns through ui.view.
     */
    lateinit var root: ViewGroup

    lateinit var videoInfo: BaseTextView

    lateinit var videoTitle: BaseTextView
    lateinit var videoFaceBg: SimpleDraweeView
    lateinit var videoFace: SimpleDraweeView

    lateinit var watchNum: BaseTextView

    lateinit var playTime: BaseTextView

    lateinit var rightTextLabel: BaseTextView

    lateinit var playIcon: LazyImageView

    /**
     * These are set as the ids of the background and cover drawee views.
     */
    private val id_video_face_bg = R.id.video_face_bg
    private val id_video_face = R.id.video_face

    override fun createView(ui: AnkoContext<Context>): View {
        return with(ui) {
            root = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                // Order matters here. padding sets all four sides to 16dp, then the next two lines
                // override left, right and top. That leaves 14dp at the sides, 5dp at the top and
                // 16dp at the bottom. Setting padding last would wipe out those overrides.
                padding = dip(16)
                horizontalPadding = dip(14)
                topPadding = dip(5)

                // theme = 0 makes Anko use the context as it is, without wrapping it in a themed
                // context.
                videoInfo = ankoView({ BaseTextView(it) }, theme = 0) {
                    textSizeDimen = R.dimen.first_level_text_size
                    textColorResource = R.color.black
                }.lparams {
                    width = matchParent
                    height = wrapContent
                }

                videoTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                    textSizeDimen = R.dimen.first_level_text_size
                    textColorResource = R.color.second_level_text_color
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    topMargin = dip(6)
                }

                frameLayout {//视频背景

                    // Fills the whole frame and centre-crops the image, with a black placeholder
                    // and a black failure image. Until a picture loads, or if it fails, the frame
                    // shows black.
                    videoFaceBg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        id = id_video_face_bg
                        // The Fresco hierarchy's actual-image scale type controls how the loaded
                        // image is drawn, and the ImageView scaleType is set to match it.
                        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        hierarchy.setPlaceholderImage(R.color.black)
                        hierarchy.setFailureImage(R.color.black)
                    }.lparams {
                        width = matchParent
                        height = matchParent
                    }

                    videoFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        id = id_video_face
                        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                        hierarchy.setPlaceholderImage(R.color.black)
                        hierarchy.setFailureImage(R.color.black)
                        // With wrapContent height, the drawee derives its height from its width
                        // divided by this ratio. For example, a 996px-wide frame gives a cover
                        // about 562px tall.
                        aspectRatio = 1.77f
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                    }

                    // Anchored to the bottom and 115dp tall. FrameLayout draws later children on
                    // top, so this shadow lies over both images and under the white text row added
                    // next.
                    ankoView({ LazyImageView(it) }, theme = 0) {
                        backgroundResource = R.drawable.video_bottom_shadow
                    }.lparams {
                        width = matchParent
                        height = dip(115)
                        gravity = Gravity.BOTTOM
                    }

                    linearLayout {  //观看人数　播放时间

                        watchNum = ankoView({ BaseTextView(it) }, theme = 0) {
                            textSizeDimen = R.dimen.third_level_text_size
                            textColorResource = R.color.white
                            compoundDrawablePadding = dip(2)
                            // Places the watch icon before the count text, with 2dp between them.
                            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.top_video_watch), null, null, null)
                            gravity = Gravity.CENTER
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        playTime = ankoView({ BaseTextView(it) }, theme = 0) {
                            textColorResource = R.color.white
                            textSizeDimen = R.dimen.third_level_text_size
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            gravity = Gravity.CENTER_VERTICAL
                            leftMargin = dip(10)
                        }

                    }.lparams {
                        width = wrapContent
                        height = wrapContent
                        // Pins the count/time row to the bottom-right corner, 10dp in from the
                        // right and bottom edges.
                        gravity = Gravity.BOTTOM or Gravity.RIGHT
                        rightMargin = dip(10)
                        bottomMargin = dip(10)
                    }

                    rightTextLabel = ankoView({ BaseTextView(it) }, theme = 0) {
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.first_level_text_color
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        backgroundResource = R.drawable.video_card_label
                        // Starts GONE, so the label takes no space and is never seen until code
                        // holding this UI makes it visible.
                        visibility = View.GONE
                    }.lparams {
                        width = wrapContent
                        height = wrapContent
                        topMargin = dip(10)
                        gravity = Gravity.TOP or Gravity.RIGHT
                    }

                    // Added last so that, as the frame's final child, the 39dp play icon draws
                    // above every other layer, centred in the frame.
                    playIcon = ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.vod_play
                    }.lparams {
                        width = dip(39)
                        height = dip(39)
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    // The frame's height is computed below rather than wrapped, so every card
                    // keeps the same 16:9 height whatever images load.
                    width = matchParent
                    topMargin = dip(6)
                    // 16:9 of the screen width minus the side paddings
                    val realWidth = DeviceInfoUtil.getWidth(context) - 2 * dip(14)
                    // For example, a 1080px screen at density 3 gives dip(14) = 42, so realWidth =
                    // 1080 - 84 = 996 and height = 996 * 9 / 16 = 560.25, truncated to 560.
                    height = (realWidth * 9.0 / 16).toInt()
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // Walks the root and all its descendants after the whole tree exists, so it reaches
            // every TextView built above. These settings override the per-view ones, for example
            // maxLines on rightTextLabel, so a long title or count is cut with an ellipsis instead
            // of wrapping.
            view.applyRecursively {
                when (it) {
                    is TextView -> {
                        it.includeFontPadding = false
                        it.singleLine = true
                        it.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
        }
    }
}
