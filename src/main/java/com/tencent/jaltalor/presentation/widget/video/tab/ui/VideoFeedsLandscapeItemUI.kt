/*
 * Builds one landscape video feed item with the Anko DSL and wires it to a
 * BaseVideoFeedsItemViewModel. createView stacks four parts vertically: a video frame (cover,
 * player container and an overlay mask with title, play count, duration and play button), a 45dp
 * row with avatar, name, like, comment and share, a view stub for ad download info, and a 10dp
 * spacer. Each built view is kept in a lateinit field, so bindViewModel must run after createView
 * on the same instance or field access throws. Binding makes the view model the click listener on
 * six views, loads two images once and ties visibility and text to the view model's observable
 * fields.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space

import com.airbnb.lottie.QGameLottieView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.bindGone
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.anko.jaltalorLottieView
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.PlayerStatus
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.tab.GameAdDownloadView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.viewStub
import org.jetbrains.anko.wrapContent

/**
 * One instance owns one view tree; calling createView again replaces every field with views of the
 * new tree.
 */
class VideoFeedsLandscapeItemUI : AnkoComponent<Context> {

    companion object {
        const val TAG = "VideoFeedsLandscapeItemUI"
    }

    lateinit var videoItemRoot: LinearLayout
    lateinit var coverImg: SimpleDraweeView
    lateinit var videoInfo: LinearLayout
    lateinit var playNum: BaseTextView
    lateinit var videoDuration: BaseTextView
    lateinit var normalPlay: ImageView
    lateinit var videoInfoBg: ImageView
    lateinit var playerContainer: FrameLayout
    lateinit var playerMask: FrameLayout
    lateinit var transitionHolder: Space
    lateinit var videoTitle: BaseTextView
    lateinit var videoLayout: FrameLayout
    lateinit var anchorFace: SimpleDraweeView
    lateinit var certificateIcon: ImageView
    lateinit var anchorName: BaseTextView
    lateinit var zanNum: BaseTextView
    lateinit var commentView: BaseTextView
    lateinit var videoShare: ImageView
    lateinit var adVideoTv: BaseTextView
    lateinit var videoInfoLayout: RelativeLayout
    lateinit var zanedAnim: QGameLottieView
    lateinit var zanView: FrameLayout
    lateinit var videoPlayInfo: LinearLayout

    lateinit var downloadView: GameAdDownloadView
    /**
     * The stub stays uninflated in createView; inflating it swaps it for game_ad_download_layout
     * at the same spot in the root, between the action row and the bottom spacer.
     */
    lateinit var downloadViewStub: ViewStub

    override fun createView(ui: AnkoContext<Context>): View {
        // Clipping is turned off here and on videoLayout so that content drawn past a child's
        // bounds, such as views moved by negative margins, is not cut at these edges.
        videoItemRoot = ui.verticalLayout {
            backgroundColorResource = R.color.common_content_bg_color
            clipChildren = false
            clipToPadding = false
            id = R.id.video_item_root
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            padding = 0
            //layout01 封面和控件UI
            videoLayout = frameLayout {
                // Children of this frame are drawn in the order added: cover at the bottom, the
                // player container above it, and the mask on top, so the mask's title and play
                // button draw over the video.
                clipChildren = false
                clipToPadding = false
                id = R.id.video_layout
                backgroundColorResource = R.color.black
                //封面图片
                coverImg = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    id = R.id.cover_img
                    with(hierarchy) {
                        setPlaceholderImage(R.drawable.app_default_place_holder_16x9, ScalingUtils.ScaleType.CENTER_CROP)
                        setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    }
                }.lparams(matchParent, matchParent)
                //播放器容器view
                playerContainer = frameLayout {
                    // Left empty and transparent here, filling the whole video area; its id and
                    // the public field are the only handles to it.
                    id = R.id.player_container
                    backgroundColorResource = R.color.trans
                }.lparams(matchParent, matchParent)
                //播放器控制对象
                playerMask = frameLayout {
                    // In bindViewModel the mask and the info views inside it all get the same
                    // Idle-or-Stoped visibility predicate.
                    id = R.id.player_mask
                    backgroundColorResource = R.color.trans
                    //动画Holder, 用于场景转场动画
                    transitionHolder = space() {
                        id = R.id.transition_holder
                    }.lparams(matchParent, matchParent)
                    //视频黑色底纹
                    videoInfoBg = imageView {
                        // No image is set, so the wrapContent height comes from the background
                        // drawable's intrinsic height; it is pinned to the top, under the info
                        // column.
                        backgroundResource = R.drawable.vod_tab_info_layout_bg
                    }.lparams(matchParent, wrapContent) {
                        gravity = Gravity.TOP
                    }
                    //视频信息
                    videoInfo = verticalLayout() {
                        // A column with the title row first and the play count and duration row
                        // below it.
                        id = R.id.video_info
                        relativeLayout {
                            //广告标识
                            adVideoTv = ankoView({ BaseTextView(it) }, 0) {
                                // The badge is anchored to the right; the title's leftOf rule
                                // makes the title end at the badge's left edge, and the badge's
                                // 15dp left margin is the gap between them.
                                id = R.id.ad_video_tv
                                textResource = R.string.advertise
                                textSizeDimen = R.dimen.second_level_text_size
                                textColorResource = R.color.white
                                backgroundResource = R.drawable.stroke_round_bg_white
                                setPadding(dip(5), dip(2), dip(5), dip(2))
                            }.lparams(wrapContent, wrapContent) {
                                alignParentRight()
                                leftMargin = dip(15)
                            }
                            //视频标题
                            videoTitle = ankoView({ BaseTextView(it) }, 0) {
                                // The title spans from the parent's left edge to the badge, wraps
                                // to two lines at most and ends with an ellipsis past that; bold
                                // is faked on the paint after creation.
                                textSizeDimen = R.dimen.first_level_text_size
                                textColorResource = R.color.white
                                maxLines = 2
                                includeFontPadding = false
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams(wrapContent, wrapContent) {
                                alignParentLeft()
                                leftOf(R.id.ad_video_tv)
                            }.also {
                                it.paint.isFakeBoldText = true
                            }
                        }.lparams(matchParent, wrapContent)
                        //播放数，时长
                        videoPlayInfo = linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            //播放数
                            playNum = ankoView({ BaseTextView(it) }, 0) {
                                textColorResource = R.color.white
                                textSizeDimen = R.dimen.second_level_text_size
                                // The icon goes to the left of the count; zeros leave the top,
                                // right and bottom drawables empty.
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_num_black_bg_icon, 0, 0, 0)
                            }.lparams(wrapContent, wrapContent)
                            //分隔符
                            ankoView({ BaseTextView(it) }, 0) {
                                // Unlike its neighbours, the divider gets no text color here, and
                                // it is centered vertically between 5dp margins.
                                textResource = R.string.vertical_divider
                                textSizeDimen = R.dimen.normal_level_text_size
                                includeFontPadding = false
                            }.lparams(wrapContent, wrapContent) {
                                leftMargin = dip(5)
                                rightMargin = dip(5)
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            //视频时长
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
                        // Insets the info column 15dp from the mask's left and right edges and
                        // 10dp from its top.
                        topMargin = dip(10)
                        leftMargin = dip(15)
                        rightMargin = dip(15)
                        gravity = Gravity.TOP or Gravity.LEFT
                    }
                    //播放按钮
                    normalPlay = imageView() {
                        // Centered on the mask; it shares the mask's visibility predicate in
                        // bindViewModel.
                        id = R.id.normal_play
                        imageResource = R.drawable.vod_play
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }
                }.lparams(matchParent, matchParent)
            }.lparams(matchParent, matchParent)
            videoInfoLayout = relativeLayout() {
                // The row is chained from the right: share aligns to the parent's right, comment
                // sits left of share, the like frame left of comment, and the name fills the gap
                // between the avatar and the like frame. Rules can name ids declared further down
                // because RelativeLayout resolves them at layout time.
                id = R.id.video_info_layout
                // The left padding set here is overwritten by the leftPadding lines in the zan and
                // comment lparams blocks, so the row ends up with 10dp on the left and 15dp on the
                // right.
                setPadding(dip(15), 0, dip(15), 0)
                //主播头像
                anchorFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    id = R.id.anchor_face_view
                    // A color resource serves as placeholder until the avatar image loads.
                    hierarchy.setPlaceholderImage(R.color.white)
                    setRoundAsCircle(true)
                }.lparams(dip(30), dip(30)) {
                    alignParentLeft()
                    centerVertically()
                }
                //主播蓝V标识符
                certificateIcon = imageView() {
                    id = R.id.certificate_icon
                    imageResource = R.drawable.vip_icon
                }.lparams(dip(10), dip(10)) {
                    // Aligning right and bottom edges with the 30dp avatar puts the 10dp badge
                    // over the avatar's bottom-right corner.
                    addRule(RelativeLayout.ALIGN_RIGHT, R.id.anchor_face_view)
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.anchor_face_view)
                }
                //主播名字
                anchorName = ankoView({ BaseTextView(it) }, 0) {
                    id = R.id.anchor_name_view
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
                    maxLines = 1
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.second_level_text_color
                }.lparams(wrapContent, wrapContent) {
                    // The name is clamped between the avatar and the like frame with 4dp on each
                    // side, one line, ellipsized at the end when it is too long.
                    centerVertically()
                    leftMargin = dip(4)
                    rightMargin = dip(4)
                    rightOf(R.id.anchor_face_view)
                    leftOf(R.id.zan_view)
                }
                //点赞
                zanView = frameLayout() {
                    // The frame is 60dp tall inside the 45dp row and has no centering rule;
                    // clipping is off so the animation, pulled up 18dp by its negative top margin,
                    // can draw above the frame's top edge.
                    id = R.id.zan_view
                    clipChildren = false
                    clipToPadding = false
                    //点赞动画
                    zanedAnim = jaltalorLottieView {
                        id = R.id.zaned_anim
                        horizontalPadding = dip(3)
                        setNeedClearCache(false)
                    }.lparams(dip(60), dip(60)) {
                        topMargin = -dip(18)
                    }
                    //点赞数
                    zanNum = ankoView({ BaseTextView(it) }, 0) {
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        textSizeDimen = R.dimen.second_level_text_size
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        // The 44dp margin places the count over the right part of the 60dp
                        // animation rather than after it: the animation spans 0 to 60dp and the
                        // text starts at 44dp.
                        leftMargin = dip(44)
                    }
                }.lparams(wrapContent, dip(60)) {
                    rightMargin = dip(10)
                    leftOf(R.id.comment_view)
                    // 作用于外层 relativeLayout 的左内边距
                    leftPadding = dip(10)
                }
                //弹幕数
                commentView = ankoView({ BaseTextView(it) }, 0) {
                    // The count is centered with its comment icon on the left; the view has an id
                    // because the like frame's leftOf rule points at it.
                    id = R.id.comment_view
                    includeFontPadding = false
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.second_level_text_color
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.recommand_vod_comment, 0, 0, 0)
                    gravity = Gravity.CENTER
                }.lparams(wrapContent, wrapContent) {
                    rightMargin = dip(10)
                    // 作用于外层 relativeLayout 的左内边距
                    leftPadding = dip(10)
                    leftOf(R.id.video_share)
                    centerVertically()
                }
                //分享
                videoShare = imageView() {
                    id = R.id.video_share
                    imageResource = R.drawable.video_tab_item_share_icon
                }.lparams(wrapContent, wrapContent) {
                    // The share icon anchors the right end of the chain; the comment and like
                    // frame lay out leftward from it.
                    alignParentRight()
                    centerVertically()
                }
            }.lparams(matchParent, dip(45)) {
                gravity = Gravity.CENTER_VERTICAL
            }
            //广告下载信息
            downloadViewStub = viewStub {
                // Declared after the action row, so inflated download info appears between that
                // row and the bottom spacer.
                id = R.id.download_view_stub
                layoutResource = R.layout.game_ad_download_layout
            }.lparams(wrapContent, wrapContent)
            //底部间隔
            view {
                // A 10dp strip in blank_color separates this item from the next one.
                backgroundColorResource = R.color.blank_color
            }.lparams(matchParent, dip(10))
        }
        // ui.view is the root vertical layout built above, which is also stored in videoItemRoot.
        return ui.view
    }

    /**
     * The view model receives clicks from six views: video frame, info row, avatar, like frame,
     * comment and share, each with its own id from createView. Text and visibility bindings get
     * the observable fields themselves, while the two images are loaded from values read once.
     */
    fun bindViewModel(viewModel: BaseVideoFeedsItemViewModel) {
        videoLayout.setOnClickListener(viewModel)
        //封面图片
        setImgUrlStr(coverImg, viewModel.videoFace.get())
        // The cover's predicate is true for Playing or Pausing, while the mask, info background,
        // info column and play button use Idle or Stoped; a status outside these four makes both
        // predicates false.
        coverImg.bindGone(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Playing || it.get() == PlayerStatus.Pausing
        }
        //播放器控制
        playerMask.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoInfoBg.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoInfo.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        // isAd drives three views: the badge through bindVisible, and the play count row and the
        // whole avatar row through bindGone, so an ad item differs both in the title row and below
        // the video.
        adVideoTv.bindVisible(viewModel.isAd)
        videoTitle.bindText(viewModel.videoTitle)
        videoPlayInfo.bindGone(viewModel.isAd)
        playNum.bindText(viewModel.playNum)
        videoDuration.bindText(viewModel.videoDuration)
        normalPlay.bindVisible(viewModel.videoPlayerStatus) {
            it.get() == PlayerStatus.Idle || it.get() == PlayerStatus.Stoped
        }
        videoInfoLayout.setOnClickListener(viewModel)
        videoInfoLayout.bindGone(viewModel.isAd)
        certificateIcon.bindVisible(viewModel.isCertificated)
        // The avatar URL is also read once at bind time, like the cover.
        setImgUrlStr(anchorFace, viewModel.anchorFace.get())
        anchorFace.setOnClickListener(viewModel)
        anchorName.bindText(viewModel.anchorName)
        zanView.setOnClickListener(viewModel)
        zanNum.bindText(viewModel.zanNum)
        commentView.bindText(viewModel.commentNum)
        commentView.setOnClickListener(viewModel)
        videoShare.setOnClickListener(viewModel)
    }
}
