/*
 * Builds one portrait video feed item with Anko and binds it to a feed item view model. The item
 * is a black video frame that stacks a cover image, a transparent player container and a mask. The
 * mask holds the title, the play count, the duration and a centred play icon. Below the frame come
 * a 45dp anchor row and a 10dp spacer. createView must run before bindViewModel, because it
 * assigns every lateinit field that bindViewModel reads. bindViewModel ties visibility to the view
 * model's observable player status and routes clicks on the frame, the anchor row and the avatar
 * back to the view model.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.bindGone
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.PlayerStatus
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Each field keeps a reference to a view made in createView, so bindViewModel can reach it later
 * without lookups by id.
 */
class VideoFeedsPortraitItemUI : AnkoComponent<Context> {
    companion object {
        internal const val TAG = "VideoFeedsPortraitItemUI"
    }
    lateinit var coverImg: SimpleDraweeView
    lateinit var playerContainer: FrameLayout
    lateinit var playerMask: FrameLayout
    lateinit var videoInfoBg: ImageView
    lateinit var normalPlay: ImageView
    lateinit var videoInfo: LinearLayout
    lateinit var videoLayout: FrameLayout
    lateinit var videoInfoLayout: RelativeLayout
    lateinit var anchorFace: SimpleDraweeView
    lateinit var certificateIcon: ImageView
    lateinit var anchorName: BaseTextView
    lateinit var videoTitle: BaseTextView
    lateinit var playNum: BaseTextView
    lateinit var videoDuration: BaseTextView
    lateinit var videoPlayInfo: LinearLayout
    lateinit var videoItemRoot: LinearLayout
    lateinit var transitionHolder: Space

    /**
     * Returns ui.view, the root vertical layout, which is also kept in videoItemRoot.
     */
    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        videoItemRoot = verticalLayout {
            id = R.id.video_item_root
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            backgroundColorResource = R.color.common_content_bg_color

            // Disabling clipping on the root and the video frame lets children draw past their
            // parent's bounds instead of being cut at the edge.
            clipChildren = false
            clipToPadding = false
            padding = 0

            videoLayout = frameLayout {
                id = R.id.video_layout
                clipChildren = false
                clipToPadding = false
                backgroundColorResource = R.color.black

                // Passing 0 as the theme to ankoView applies no extra theme. The placeholder and
                // the loaded image both use CENTER_CROP, so the frame stays filled at any image
                // aspect ratio.
                coverImg = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    id = R.id.cover_img
                    hierarchy.setPlaceholderImage(R.drawable.app_default_place_holder_16x9, ScalingUtils.ScaleType.CENTER_CROP)
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                }.lparams(matchParent, matchParent)

                // Children of a FrameLayout are drawn in the order they are added. The cover is at
                // the bottom, this transparent container is in the middle and the mask is on top,
                // so the cover shows through until something is drawn here.
                playerContainer = frameLayout {
                    id = R.id.player_container
                    backgroundColorResource = R.color.trans
                }.lparams(matchParent, matchParent)

                playerMask = frameLayout {
                    id = R.id.player_mask
                    backgroundColorResource = R.color.trans

                    // An empty Space that covers the whole mask and carries its own id, so it can
                    // be found by that id.
                    transitionHolder = space {
                        id = R.id.transition_holder
                    }.lparams(matchParent, matchParent)

                    // Full width and pinned to the top, so its drawable sits behind the title
                    // block, which is added after it and also aligned to the top.
                    videoInfoBg = imageView {
                        backgroundResource = R.drawable.vod_tab_info_layout_bg
                    }.lparams(matchParent, wrapContent) {
                        gravity = Gravity.TOP
                    }

                    videoInfo = verticalLayout {
                        id = R.id.video_info

                        videoTitle = ankoView({ BaseTextView(it) }, 0) {
                            textColorResource = R.color.white
                            textSizeDimen = R.dimen.first_level_text_size
                            ellipsize = TextUtils.TruncateAt.END
                            includeFontPadding = false
                            maxLines = 2
                        }.lparams(wrapContent, wrapContent)
                        // Sets fake bold on the paint after the view is built. This makes the
                        // title bold without setting a bold typeface.
                        videoTitle.paint.isFakeBoldText = true

                        videoPlayInfo = linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            playNum = ankoView({ BaseTextView(it) }, 0) {
                                textColorResource = R.color.white
                                textSizeDimen = R.dimen.second_level_text_size
                                includeFontPadding = false
                                // The play-count icon is set as a left compound drawable, so it
                                // lies inline before the count text rather than in a separate
                                // ImageView.
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_num_black_bg_icon, 0, 0, 0)
                            }.lparams(wrapContent, wrapContent)

                            // A divider between the play count and the duration. It sets no text
                            // colour, so it keeps BaseTextView's default colour.
                            ankoView({ BaseTextView(it) }, 0) {
                                textResource = R.string.vertical_divider
                                textSizeDimen = R.dimen.normal_level_text_size
                                includeFontPadding = false
                            }.lparams(wrapContent, wrapContent) {
                                leftMargin = dip(5)
                                rightMargin = dip(5)
                                gravity = Gravity.CENTER_VERTICAL
                            }

                            videoDuration = ankoView({ BaseTextView(it) }, 0) {
                                textSizeDimen = R.dimen.second_level_text_size
                                textColorResource = R.color.white
                                includeFontPadding = false
                            }.lparams(wrapContent, wrapContent)
                        }.lparams(wrapContent, wrapContent) {
                            topMargin = dip(5)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(matchParent, wrapContent) {
                        // The 15dp side margins match the 15dp side padding of the anchor row
                        // below, so the title lines up with the avatar.
                        gravity = Gravity.TOP or Gravity.LEFT
                        topMargin = dip(10)
                        leftMargin = dip(15)
                        rightMargin = dip(15)
                    }

                    // Added last, so it is drawn above the info block, centred in the mask.
                    normalPlay = imageView {
                        id = R.id.normal_play
                        imageResource = R.drawable.vod_play
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }

                }.lparams(matchParent, matchParent)
            }.lparams(matchParent, matchParent)

            videoInfoLayout = relativeLayout {
                id = R.id.video_info_layout
                setPadding(dip(15), 0, dip(15), 0)
                anchorFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    id = R.id.anchor_face_view
                    // Until the URL loads, the placeholder is plain white, drawn as a circle by
                    // setRoundAsCircle.
                    hierarchy.setPlaceholderImage(R.color.white)
                    setRoundAsCircle(true)
                }.lparams(dip(30), dip(30)) {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                certificateIcon = imageView {
                    id = R.id.certificate_icon
                    imageResource = R.drawable.vip_icon
                }.lparams(dip(10), dip(10)) {
                    // Both rules point at anchor_face_view, the avatar's id, so the 10dp badge
                    // sits over the avatar's bottom-right corner. Changing that id would detach
                    // the badge and the name from the avatar.
                    addRule(RelativeLayout.ALIGN_RIGHT, R.id.anchor_face_view)
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.anchor_face_view)
                }
                anchorName = ankoView({ BaseTextView(it) }, 0) {
                    id = R.id.anchor_name_view
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
                    maxLines = 1
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.second_level_text_color
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(4)
                    rightMargin = dip(4)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    // Placed right of the avatar and kept to one line with an end ellipsis, so a
                    // long name cannot push the row past its 45dp height.
                    addRule(RelativeLayout.RIGHT_OF, R.id.anchor_face_view)
                }
            }.lparams(matchParent, dip(45)) {
                gravity = Gravity.CENTER_VERTICAL
            }

            // A plain 10dp view that acts as a gap between this item and the next one.
            view {
                backgroundColorResource = R.color.blank_color
            }.lparams(matchParent, dip(10))
        }
        ui.view
    }

    /**
     * Call only after createView; otherwise the first access to a lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun bindViewModel(viewModel: BaseVideoFeedsItemViewModel) {
        // the view model itself handles the item clicks
        val listener = viewModel as View.OnClickListener
        videoLayout.setOnClickListener(listener)
        // The URL is read once through get() rather than bound, so a later change to videoFace
        // does not reload the cover. anchorFace below is handled the same way.
        setImgUrlStr(coverImg, viewModel.videoFace.get())
        // The cover is hidden only while status is Playing or Pausing. For example, when a Playing
        // item becomes Stoped, the cover comes back.
        coverImg.bindGone(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Playing || it.get() == PlayerStatus.Pausing
        }
        // The mask, videoInfoBg, the info block and the play icon all use the same Idle-or-Stoped
        // predicate, so they switch together. The cover uses the opposite statuses, which keeps
        // cover and controls in step.
        playerMask.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoInfoBg.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoInfo.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoTitle.bindText(viewModel.videoTitle)
        // The same isAd flag also drives the anchor row below. For an ad, both the play count and
        // duration line and the whole anchor row are removed.
        videoPlayInfo.bindGone(viewModel.isAd)
        playNum.bindText(viewModel.playNum)
        videoDuration.bindText(viewModel.videoDuration)
        normalPlay.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        // The anchor row and the avatar inside it share the view model's listener, so a tap on
        // either ends up in the same handler as a tap on the video frame.
        videoInfoLayout.setOnClickListener(listener)
        videoInfoLayout.bindGone(viewModel.isAd)
        certificateIcon.bindVisible(viewModel.isCertificated)
        setImgUrlStr(anchorFace, viewModel.anchorFace.get())
        anchorFace.setOnClickListener(listener)
        anchorName.bindText(viewModel.anchorName)
    }

}
