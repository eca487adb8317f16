/*
 * Builds one video card view in code with the Anko DSL and then wires it to a VideoCardViewModel.
 * createView must run first: it creates the tree, fills the lateinit view references and stores
 * the root in view. bind then looks up children by resource id or through those references and
 * attaches observable fields and click listeners. The upper block holds the cover, badges, labels
 * and an optional video frame, and a text block sits below it. A feedback overlay covers both
 * blocks; showFeedbackLayer and hideFeedbackLayer toggle it after bind has run.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ObservableField

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.bindColor
import com.tencent.jaltalor.kotlin.anko.bindGone
import com.tencent.jaltalor.kotlin.anko.bindMaxLine
import com.tencent.jaltalor.kotlin.anko.bindMinLine
import com.tencent.jaltalor.kotlin.anko.bindOnClick
import com.tencent.jaltalor.kotlin.anko.bindOnLongClick
import com.tencent.jaltalor.kotlin.anko.bindRightDrawable
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindTo
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.jaltalorTextView
import com.tencent.jaltalor.kotlin.anko.setDrawableLeftResource
import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.anko.videoTagView
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.initStyle
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.kotlin.extensions.setRoundedCornerRadius
import com.tencent.jaltalor.kotlin.extensions.setTextSizeDip
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagAdapter
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView

import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView

/**
 *  视频Card默认视图创建器
 */
class VideoCardLayout @JvmOverloads constructor(private val scaleTypeArgs: ScalingUtils.ScaleType, private val aspectRatioType: RationType, private var leftMargin: Int = 0, private var rightMargin: Int = 0, private var mMargin: Int = 0, private var paddingSmall: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 8f), private var mWidth: Int = -1) : AnkoComponent<Context> {
    /**
     * Root of the tree built by createView, assigned as its last step. bind, getVideoContainer,
     * showFeedbackLayer and hideFeedbackLayer all read it, so calling any of them before
     * createView throws UninitializedPropertyAccessException.
     */
    lateinit var view: View

    /**
     * These ids are set on the views in createView and serve two purposes: RelativeLayout rules
     * such as ABOVE or ALIGN_BOTTOM point to siblings by id, and bind finds views again with
     * findViewById. Changing an id on a view without changing the matching rule or lookup breaks
     * placement or binding.
     */
    private val id_video_card_layout = com.tencent.jaltalor.R.id.video_card_layout
    private val id_video_right_tags = com.tencent.jaltalor.R.id.video_tag_view
    private val id_video_card_above_layout = com.tencent.jaltalor.R.id.video_card_above_root
    private val id_video_card_image_layout = com.tencent.jaltalor.R.id.video_card_image_layout
    private val id_video_card_image = com.tencent.jaltalor.R.id.video_card_image
    private val id_video_card_edge = com.tencent.jaltalor.R.id.video_card_edge
    private val id_video_card_edge_container = com.tencent.jaltalor.R.id.video_card_edge_container
    private val id_video_play_image = com.tencent.jaltalor.R.id.video_play_image
    private val id_person_num_layout = com.tencent.jaltalor.R.id.person_num_layout
    private val id_video_card_person_num = com.tencent.jaltalor.R.id.video_card_person_num
    private val id_video_anchor_name = com.tencent.jaltalor.R.id.video_anchor_name
    private val id_video_card_info = com.tencent.jaltalor.R.id.video_card_info
    private val id_video_card_info_mask =  com.tencent.jaltalor.R.id.video_card_info_mask
    private val id_video_game_name = com.tencent.jaltalor.R.id.video_card_game_name
    /**
     * Unlike its neighbours this id is not private, so code outside the class can read it.
     */
    val id_video_game_name_layout = com.tencent.jaltalor.R.id.video_card_game_name_layout
    private val id_video_container = com.tencent.jaltalor.R.id.video_card_video_container
    private val id_video_container_layout = com.tencent.jaltalor.R.id.video_card_video_container_layout
    private val id_video_bottom_container_layout = com.tencent.jaltalor.R.id.video_bottom_container_layout
    private val id_video_card_type = com.tencent.jaltalor.R.id.video_card_type
    private val id_feedback_more = com.tencent.jaltalor.R.id.feedback_more
    private val id_feedback_layer = com.tencent.jaltalor.R.id.feedback_layer
    private val id_feedback_dislike_game = com.tencent.jaltalor.R.id.feedback_dislike_game
    private val id_feedback_dislike_anchor = com.tencent.jaltalor.R.id.feedback_dislike_anchor
    private val id_feedback_dislike_game_textview = com.tencent.jaltalor.R.id.feedback_dislike_game_textview
    private val id_video_card_see_detail = com.tencent.jaltalor.R.id.video_card_see_detail

    // 默认控件的大小
    private val anchorPkContainerWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 50f)
    /**
     * Side length of the round avatar inside the 50 dp PK container, which leaves room for the
     * frame image drawn over it.
     */
    private val anchorImageHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 41f)
    /**
     * Available card width in pixels: the explicit mWidth when it is positive, otherwise the
     * display width, minus every margin and twice paddingSmall. With mWidth = 1080, no margins and
     * paddingSmall = 24 px, this gives 1080 - 48 = 1032.
     */
    private val parentWidth = if (mWidth > 0) {
        mWidth - leftMargin - rightMargin - mMargin - paddingSmall * 2
    } else {
        DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext())
                .toInt() - leftMargin - rightMargin - mMargin - paddingSmall * 2
    }
    /**
     * Vertical margin in dp applied above and below the cover image in createView.
     */
    private var extraMargin = 0f
    /**
     * Computed once during construction from the value extraMargin has at that moment, so changing
     * extraMargin later does not update this value or edgeCoverHeigth. Kotlin initializes
     * properties in declaration order, so this line must stay above edgeCoverHeigth. With
     * parentWidth 1032 and RATION_16_9, edgeCoverHeigth is 1032 / 2 / 1.777… + 0, which is 290 px
     * after truncation.
     */
    private val extraHeight = DensityUtil.dp2px(BaseApplication.getApplicationContext(), extraMargin * 2)
    // 边缘套底图高度，宽度是父布局宽度的一半
    private val edgeCoverHeigth = (parentWidth / 2.0f / aspectRatioType.aspectRatioArgs + extraHeight).toInt()
    /**
     * Set in createView to the vertical LinearLayout that holds the title and game name under the
     * cover.
     */
    var bottomView: View? = null

    /**
     * The cover image. It is assigned while the tree is built and is only non-null after
     * createView.
     */
    lateinit var videoCardImage: JaltaLorDraweeView
    /** The frame around the cover, where an autoplaying card puts its player view. */
    lateinit var videoContainer: ViewGroup
    /**
     * Small icon above the viewer-count badge. bind shows it according to isShowLivePortrait.
     */
    lateinit var phoneLiveIconImg: LazyImageView
    /**
     * These references point into the tree built by createView. bind uses them directly instead of
     * calling findViewById, so they must be filled before bind is called.
     */
    private lateinit var voiceLayout: FrameLayout
    private lateinit var anchorPkContainer: RelativeLayout
    private lateinit var anchorPkImage: JaltaLorDraweeView
    private lateinit var multiLinkImage: ImageView
    private lateinit var rightLabelContainer: VideoTagView
    private lateinit var anchorPkLevel: ImageView
    private lateinit var voiceImage: JaltaLorDraweeView
    lateinit var leftImgLabel: JaltaLorDraweeView
    lateinit var leftTextLabel: TextView

    /**
     * Builds the whole card and returns its root. The root RelativeLayout has three children: the
     * white upper block with the cover and its badges, the text block placed BELOW it, and the
     * feedback layer stretched over both. RelativeLayout rules name siblings by id, and those ids
     * can be declared further down in the same parent.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            relativeLayout {// layout里面包含coverlayout
                id = id_video_card_layout
                // Upper block. Every badge and label in it is positioned relative to
                // id_video_card_image_layout, its first child.
                relativeLayout { ///为图片预留的layout
                    id = id_video_card_above_layout
                    backgroundColor = Color.WHITE

                    relativeLayout { ///图片layout ：视频封面容器
                        id = id_video_card_image_layout
                        contentDescription = "id_video_card_image_layout"
                        // FrameLayout children are drawn in the order they are added. First comes
                        // the cover with its badges, then the centered play button, then the
                        // hidden video frame, and last the edge image, which spans the whole frame
                        // and is drawn on top of the rest.
                        videoContainer = frameLayout {

                            id = id_video_container_layout

                            //边缘套底
                            relativeLayout {
                                id = id_video_card_edge_container
                                // contentDescription is assigned twice, and the second assignment
                                // is the one that remains. The placeholder background comes from
                                // getPlaceHolderDrawable, so it matches aspectRatioType.
                                videoCardImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                    id = id_video_card_image
                                    contentDescription = string(R.string.live)
                                    contentDescription = BaseApplication.getString(R.string.live)
                                    initStyle(scaleTypeArgs)
                                    // The width is matchParent and the height is wrapContent, so
                                    // the height follows from the width through the ratio. At
                                    // 16:9, a 1032 px width gives 1032 / 1.777… ≈ 580 px, and at
                                    // 1:1 the height equals the width.
                                    setAspectRatio(aspectRatioType.aspectRatioArgs)
                                    backgroundResource = getPlaceHolderDrawable()
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                    setRoundedCornerRadius(8)
                                }.lparams(width = matchParent, height = wrapContent) {
                                    // extraMargin is 0 unless it is changed before createView
                                    // runs, so by default this adds no space.
                                    verticalMargin = dip(extraMargin)
                                }


                                // Stays hidden until bind receives a non-empty anchorPkUrl.
                                anchorPkContainer = relativeLayout {
                                    visibility = View.GONE
                                    anchorPkImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                        setRoundAsCircle(true)
                                    }.lparams(width = anchorImageHeight, height = anchorImageHeight) {
                                        // Places the avatar at the bottom left, 4 dp in and 2 dp
                                        // up inside the 50 dp container. The level image and the
                                        // frame image overlay it.
                                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f)
                                        bottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 2f)
                                    }
                                    //添加边上的小锦鲤
                                    imageView {
                                        imageResource = R.drawable.anchor_pk_foreground
                                        scaleType = ImageView.ScaleType.FIT_XY
                                    }.lparams(width = matchParent, height = matchParent)

                                    ///领取等级显示
                                    anchorPkLevel = imageView {
                                        visibility = View.GONE
                                        scaleType = ImageView.ScaleType.FIT_XY
                                    }.lparams(width = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 6f), height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7f)) {
                                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                        leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f)
                                        bottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f)
                                    }

                                }.lparams(width = anchorPkContainerWidth, height = anchorPkContainerWidth) {
                                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    // ABOVE the 24 dp mask strip puts the badge just over the
                                    // bottom edge of the cover. The mask is declared later in this
                                    // RelativeLayout, which the id-based rule allows.
                                    addRule(RelativeLayout.ABOVE, id_video_card_info_mask)
                                    leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
                                }

                                /**
                                 * 连麦标签
                                 */
                                multiLinkImage = imageView {
                                    visibility = View.GONE
                                    imageResource = R.drawable.multi_link_icon
                                    scaleType = ImageView.ScaleType.FIT_XY
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    addRule(RelativeLayout.ABOVE, id_video_card_info_mask)
                                    leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
                                }
                                /**
                                 * 覆盖式主播声音标签
                                 */
                                voiceLayout = frameLayout {
                                    visibility = View.GONE
                                    voiceImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        setRoundAsCircle(true)
                                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                    }.lparams(width = matchParent, height = matchParent)

                                    imageView {
                                        imageResource = R.drawable.video_card_item_voice_over_icon
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams(width = matchParent, height = matchParent)

                                }.lparams(width = anchorPkContainerWidth, height = anchorPkContainerWidth) {
                                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    addRule(RelativeLayout.ABOVE, id_video_card_info_mask)
                                    leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
                                }


                                // 24 dp strip aligned to the bottom edge of the cover image. The
                                // three left badges are anchored ABOVE it, and bind hides it for
                                // ad cards.
                                imageView {
                                    id = id_video_card_info_mask
                                    imageResource = R.drawable.new_cover_bg_round
                                    scaleType = ImageView.ScaleType.FIT_XY
                                }.lparams(width = matchParent, height = dip(24)) {
                                    addRule(RelativeLayout.ALIGN_BOTTOM, id_video_card_image)
                                }

                            }.lparams(width = matchParent, height = wrapContent)

                            // Centered play button. bind hides it through bindGone with isLive.
                            imageView {
                                id = id_video_play_image
                                contentDescription = "id_video_play_image"
                                backgroundResource = R.drawable.demand_play_control_bg
                                imageResource = R.drawable.video_control_icon_play
                                padding = dip(8)
                            }.lparams(width = dip(32), height = dip(32)) {
                                gravity = Gravity.CENTER
                            }

                            //视频层
                            frameLayout {
                                // The player slot that getVideoContainer returns. It starts as
                                // GONE, and bind ties its visibility to isAd.
                                id = id_video_container
                                visibility = View.GONE
                            }.lparams(width = matchParent, height = matchParent){
                                // The 3 dp top and bottom margins keep the player slightly inside
                                // the cover area.
                                topMargin=dip(3f)
                                bottomMargin= dip(3f)
                            }

                            // Drawn last in the frame, with FIT_XY at full size, so the edge image
                            // in bind covers the cover, the play button and the player slot.
                            ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                id = id_video_card_edge
                                contentDescription = string(R.string.edge)
                                initStyle(ScalingUtils.ScaleType.FIT_XY)
                                visibility = View.VISIBLE
                            }.lparams(width = matchParent, height = matchParent)

                        }.lparams(width = matchParent, height = wrapContent)

                    }.lparams(width = matchParent, height = wrapContent)

                    //左边标签
                    val labelWidth = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) * 0.17333333f
                    // The label width is a fixed fraction of the display width, and its height is
                    // that width divided by a constant, so the image keeps the same proportions on
                    // every screen. It sits 5 dp inside the top left corner of the cover.
                    leftImgLabel = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    }.lparams(labelWidth.toInt(), (labelWidth / 2.2807016f).toInt()) {
                        addRule(RelativeLayout.ALIGN_LEFT,id_video_card_image_layout)
                        addRule(RelativeLayout.ALIGN_TOP,id_video_card_image_layout)
                        leftMargin = dp(5f)
                        topMargin = dp(5f)
                    }
                    //右边标签
                    rightLabelContainer = videoTagView {
                        id = id_video_right_tags
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dip(5)
                        addRule(RelativeLayout.ALIGN_RIGHT, id_video_card_image_layout)
                        addRule(RelativeLayout.ALIGN_TOP, id_video_card_image_layout)
                    }

                    // Text label in the top left corner. bind shows it only when there is no image
                    // label and videoTypeLabel is non-empty, so the two labels never show
                    // together.
                    leftTextLabel = textView {
                        id = id_video_card_type
                        gravity = Gravity.CENTER_VERTICAL
                        setTextSizeDip(10f)
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        visibility = View.GONE
                        textColorResource = R.color.black_bg_first_level_frame_color
                    }.lparams(height = wrapContent, width = wrapContent) {
                        addRule(RelativeLayout.ALIGN_TOP, id_video_card_image_layout)
                        topMargin = dip(2)
                        leftMargin = dip(5)
                    }

                    //主播信息里的直播人数
                    linearLayout {
                        // Badge at the bottom right of the cover. Child 0 is the dot and child 1
                        // is the text. bind writes through getChildAt(1), so the order of these
                        // children must stay the same. The text shows personNum when isLive is
                        // true and liveHasEnd is false, and videoTime otherwise. For example, live
                        // and not ended shows the viewer count, while a live that has ended falls
                        // back to videoTime.
                        id = id_person_num_layout
                        contentDescription = "id_person_num_layout"
                        backgroundResource = R.drawable.video_card_rect

                        horizontalPadding = dip(5)
                        verticalPadding = dip(3)

                        view {
                            backgroundResource = R.drawable.live_dot_video_card
                        }.lparams(width = dip(5), height = dip(5)) {
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        jaltalorTextView {
                            id = id_video_card_person_num
                            contentDescription = "id_video_card_person_num"
                            textColorResource = R.color.black_bg_first_level_text_color
                            setTextSizeDip(10f)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                            leftMargin = dip(2)
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        addRule(RelativeLayout.ALIGN_RIGHT, id_video_card_image_layout)
                        addRule(RelativeLayout.ALIGN_BOTTOM, id_video_card_image_layout)
                        // RelativeLayout.LayoutParams没有gravity，这里设置的是外层布局的gravity
                        gravity = Gravity.BOTTOM
                        bottomMargin = dip(3)
                        leftMargin = dip(1)
                        rightMargin = dip(5)
                    }

                    // Placed ABOVE the viewer-count badge and right-aligned with the cover, so it
                    // moves with that badge.
                    phoneLiveIconImg = ankoView({ LazyImageView(it) }, theme = 0) {
                        id = R.id.video_card_layout_show_live_icon
                        imageResource = R.drawable.phone_live_icon
                        visibility = View.GONE
                    }.lparams(width = dp(15f), height = dp(15f)) {
                        addRule(RelativeLayout.ABOVE, id_person_num_layout)
                        addRule(RelativeLayout.ALIGN_RIGHT, id_video_card_image_layout)
                        bottomMargin = dip(5)
                        rightMargin = dip(10)
                    }


                    //用户名字
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        // LEFT_OF the viewer-count badge limits the name's right edge. A long name
                        // is cut with an ellipsis instead of running under the badge.
                        id = id_video_anchor_name
                        contentDescription = "id_video_anchor_name"
                        setTextSizeDip(10f)
                        textColorResource = R.color.black_bg_first_level_frame_color
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        maxLines = 1
                    }.lparams {
                        leftMargin = dip(4)
                        bottomMargin = dip(6)
                        // 外层布局的gravity
                        gravity = Gravity.CENTER_VERTICAL
                        addRule(RelativeLayout.LEFT_OF, id_person_num_layout)
                        addRule(RelativeLayout.ALIGN_BOTTOM, id_video_card_image_layout)
                        addRule(RelativeLayout.ALIGN_LEFT, id_video_card_image_layout)
                    }

                    ///广告 See detail
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        // Shares the bottom right corner with the viewer-count badge. bind shows
                        // it only for ad cards and sends clicks to onGameClick.
                        id = id_video_card_see_detail
                        contentDescription = "id_video_card_see_detail"
                        setTextSizeDip(10f)
                        textColorResource = R.color.black_bg_highlight_txt_color
                        textResource = R.string.see_detail
                        visibility = View.GONE
                    }.lparams(width = wrapContent, height = wrapContent) {
                        width = wrapContent
                        height = wrapContent
                        addRule(RelativeLayout.ALIGN_BOTTOM, id_video_card_image_layout)
                        addRule(RelativeLayout.ALIGN_RIGHT, id_video_card_image_layout)
                        rightMargin = dip(10);
                        bottomMargin = dip(6);
                    }

                }.lparams(width = matchParent, height = wrapContent)

                // Text block under the cover: the title on one line, then a row with the game name
                // and the feedback button. Clicks on the whole block go to onGameClick.
                linearLayout {
                    id = id_video_bottom_container_layout
                    orientation = LinearLayout.VERTICAL
                    bottomPadding = dip(15)
                    // bind hides the title when info is null or empty, and sets its line limits
                    // from infoMaxLine.
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        id = id_video_card_info
                        contentDescription = "id_video_card_info"
                        includeFontPadding = false
                        maxLines = 1

                        ellipsize = TextUtils.TruncateAt.END
                        textColorResource = R.color.first_level_text_color
                        textSize = 12f
                    }.lparams(width = wrapContent, height = wrapContent) {
                        horizontalMargin = dip(4)
                        topMargin = dip(7)
                    }

                    linearLayout {
                        id = id_video_game_name_layout
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.TOP

                        // weight 1 lets the game name take the remaining width of the row, which
                        // keeps the feedback button at the right end.
                        ankoView({ BaseTextView(it) }, theme = 0) {
                            id = id_video_game_name
                            contentDescription = "id_video_game_name"
                            includeFontPadding = false
                            maxLines = 1

                            ellipsize = TextUtils.TruncateAt.END
                            textColorResource = R.color.second_level_text_color
                            textSize = 12f
                            gravity = Gravity.CENTER_VERTICAL
                        }.lparams(width = wrapContent, height = wrapContent) {
                            leftMargin = dip(4)
                            weight = 1f
                        }

                        // Feedback trigger. It starts as GONE, and bind shows it only when
                        // isFeedback is true.
                        imageView {
                            id = id_feedback_more
                            imageResource = R.drawable.feed_back_more
                            visibility = View.GONE
                            horizontalPadding = dip(10)
                            verticalPadding = dip(5)
                        }.lparams(width = wrapContent, height = wrapContent)
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dip(6)
                    }

                }.lparams(width = matchParent, height = matchParent) {
                    addRule(RelativeLayout.ALIGN_LEFT, id_video_card_above_layout)
                    addRule(RelativeLayout.BELOW, id_video_card_above_layout)
                }.apply {
                    // apply returns the LinearLayout itself, so bottomView gets the block while
                    // the lparams rules stay in place.
                    bottomView = this
                }

                ///反馈界面
                relativeLayout {
                    // isClickable makes the overlay consume touches, so taps on the dimmed area do
                    // not reach the cover underneath. bind also sends those taps to
                    // onFeedbackClick.
                    id = id_feedback_layer
                    isClickable = true
                    visibility = View.GONE
                    bottomPadding = dip(3.0f)

                    //黑色透明蒙层
                    view {
                        alpha = 0.8f
                        backgroundColor = Color.BLACK
                    }.lparams(width = matchParent, height = matchParent)

                    //包含不感兴趣文案和两个图标
                    linearLayout {
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.CENTER_HORIZONTAL
                        ankoView({ BaseTextView(it) }, theme = 0) {
                            setTextSizeDip(12f)
                            textColorResource = R.color.black_bg_first_level_frame_color
                            ellipsize = TextUtils.TruncateAt.END
                            maxLines = 1
                            textResource = R.string.feedback_tips
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(22)
                        }

                        linearLayout {
                            id = id_feedback_dislike_anchor
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER
                            alpha = 0.8f
                            backgroundResource = R.drawable.feedback_btn_bg

                            ankoView({ BaseTextView(it) }, theme = 0) {
                                setTextSizeDip(12f)
                                textColorResource = R.color.first_level_text_color
                                ellipsize = TextUtils.TruncateAt.END
                                maxLines = 1
                                textResource = R.string.feedback_dislike_anchor
                                setDrawableLeftResource(R.drawable.feed_back_dislike_heart)
                                gravity = Gravity.CENTER
                            }.lparams(width = wrapContent, height = wrapContent)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(15)
                        }

                        linearLayout {
                            id = id_feedback_dislike_game
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER
                            alpha = 0.8f
                            backgroundResource = R.drawable.feedback_btn_bg

                            ankoView({ BaseTextView(it) }, theme = 0) {
                                id = id_feedback_dislike_game_textview
                                setTextSizeDip(12f)
                                textColorResource = R.color.first_level_text_color
                                ellipsize = TextUtils.TruncateAt.END
                                maxLines = 1
                                textResource = R.string.feedback_dislike_game
                                setDrawableLeftResource(R.drawable.feed_back_dislike_rose)
                                gravity = Gravity.CENTER
                            }.lparams(width = wrapContent, height = wrapContent)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(10)
                        }

                    }.lparams(width = matchParent, height = matchParent)

                }.lparams(width = matchParent, height = matchParent) {
                    // ALIGN_TOP to the upper block and ALIGN_BOTTOM to the text block stretch the
                    // overlay over the whole card.
                    addRule(RelativeLayout.ALIGN_TOP, id_video_card_above_layout)
                    addRule(RelativeLayout.ALIGN_BOTTOM, id_video_bottom_container_layout)
                }


            }
        }
        // ui.view is the root relativeLayout created above.
        view = ui.view
        return view
    }

    /**
     * Returns the inner player slot id_video_container, not the outer frame that the
     * videoContainer field holds.
     */
    fun getVideoContainer(): FrameLayout?{
        return view.findViewById<View>(id_video_container) as FrameLayout
    }

    /**
     * Attaches the view model to the views created by createView. Some parts are bound through
     * observable fields. Others, such as the left image label, the left text label, the tag
     * adapter and the feedback wiring, read their value once when bind runs, so later changes to
     * those fields are not picked up until bind runs again. bind always ends with the feedback
     * layer hidden.
     */
    fun bind(viewModel: VideoCardViewModel) {

        (view.findViewById<View>(id_video_card_image) as? JaltaLorDraweeView)?.apply {
            // The callback reads only imageUrl. anchorId, appId and isVectical are passed to
            // multiBind but are not used when loading the image.
            multiBind(viewModel.imageUrl, viewModel.anchorId, viewModel.appId, viewModel.isVectical) { imageUrl, _, _, _ ->
                setImgUrlStr(this, imageUrl.get())
            }
        }

        ///边缘套底图
        (view.findViewById<View>(id_video_card_edge) as? JaltaLorDraweeView)?.apply {
            // getEdgeCoverUrl picks the URL field that matches this card's aspect ratio.
            singleBind(getEdgeCoverUrl(viewModel)) {
                setImgUrlStr(this, it.get())
            }
        }

        //pk小锦鲤
        anchorPkImage.singleBind(viewModel.anchorPkUrl) {
            val url = it.get()
            if (TextUtils.isEmpty(url)) {
                anchorPkContainer.visibility = View.GONE
            } else {
                anchorPkContainer.visibility = View.VISIBLE
                setImgUrlStr(anchorPkImage, url)
            }
        }
        // Round shape for the avatar, applied again at bind time in addition to the setting in
        // createView.
        anchorPkImage.setRoundAsCircle(true)

        // When the level is null, nothing is changed, so the badge keeps whatever state it had
        // before.
        anchorPkLevel.singleBind(viewModel.anchorLevel) {
            val level = it.get()
            if (level != null) {
                // The match ignores case: "S" and "s" both map to anchor_pk_level_s. Any value
                // outside s to f, such as "x", gives 0.
                val levelRes = when (level.lowercase()) {
                    "s" -> R.drawable.anchor_pk_level_s
                    "a" -> R.drawable.anchor_pk_level_a
                    "b" -> R.drawable.anchor_pk_level_b
                    "c" -> R.drawable.anchor_pk_level_c
                    "d" -> R.drawable.anchor_pk_level_d
                    "e" -> R.drawable.anchor_pk_level_e
                    "f" -> R.drawable.anchor_pk_level_f
                    else -> 0
                }
                // A result of 0 means no drawable matched, so the image is cleared and the badge
                // is hidden.
                if (levelRes != 0) {
                    anchorPkLevel.setImageResource(levelRes)
                    anchorPkLevel.visibility = View.VISIBLE
                } else {
                    anchorPkLevel.setImageDrawable(null)
                    anchorPkLevel.visibility = View.GONE
                }
            }
        }
        //监听连麦状态
        multiLinkImage.bindVisible(viewModel.isShowMultiLink)
        // Whatever resource id multiIconId holds is passed straight to setImageResource.
        multiLinkImage.singleBind(viewModel.multiIconId) { field ->
            field.get().apply {
                multiLinkImage.setImageResource(this)
            }
        }

        //声音标签
        voiceImage.singleBind(viewModel.voiceIconUrl) {
            // Same rule as the PK avatar: an empty value hides the voice layout, and any other
            // value shows it and loads the icon.
            val voiceIconInfo = it.get()
            if (TextUtils.isEmpty(voiceIconInfo)) {
                voiceLayout.visibility = View.GONE
            } else {
                voiceLayout.visibility = View.VISIBLE
                setImgUrlStr(voiceImage, voiceIconInfo)
            }
        }

        (view.findViewById<View>(id_video_card_image_layout) as? RelativeLayout)?.apply {
            // Click and long click are both bound on the cover layout, in two separate lookups of
            // the same view.
            bindOnClick(viewModel.onClickListener)
        }

        //长按
        (view.findViewById<View>(id_video_card_image_layout) as? RelativeLayout)?.apply {
            bindOnLongClick(viewModel.onLongClickListener)
        }

        (view.findViewById<View>(id_video_play_image) as? ImageView)?.apply {
            // bindGone is given isLive, the field that decides the play button's visibility.
            bindGone(viewModel.isLive)
        }

        phoneLiveIconImg.bindVisible(viewModel.isShowLivePortrait)

        // Even when showLeftLabelInfo is true, an empty iconInfoLabelUrl hides the image label.
        // This check runs only once, here.
        leftImgLabel.bindVisible(viewModel.showLeftLabelInfo)
        if (viewModel.showLeftLabelInfo.get()) {
            if (!TextUtils.isEmpty(viewModel.iconInfoLabelUrl.get())) {
                leftImgLabel.setImageURI(viewModel.iconInfoLabelUrl.get())
            } else {
                leftImgLabel.visibility = View.GONE
            }

        }

        rightLabelContainer.bindVisible(viewModel.showRightLabelInfo)
        // The adapter is built from the value rightTags holds at this moment.
        rightLabelContainer.setTagAdapter(VideoTagAdapter(viewModel.rightTags.getValue()))

        // The text label is hidden when the image label is requested or when videoTypeLabel is
        // empty. For example, showLeftLabelInfo false with a non-empty label shows the text and
        // binds it.
        if (viewModel.showLeftLabelInfo.get() || TextUtils.isEmpty(viewModel.videoTypeLabel.get())) {
            leftTextLabel.visibility = View.GONE
        } else {
            leftTextLabel.visibility = View.VISIBLE
            leftTextLabel.bindText(viewModel.videoTypeLabel)
        }

        (view.findViewById<View>(id_person_num_layout) as? LinearLayout)?.apply {
            //主播信息
            multiBind(viewModel.isHistoryCard, viewModel.isLive, viewModel.liveHasEnd, viewModel.videoTime, viewModel.personNum) { _, isLive, liveHasEnd, videoTime, personNum ->
                (getChildAt(1) as? TextView)?.text = if (isLive.get() && !liveHasEnd.get()) personNum.get() else videoTime.get()
            }
        }

        (view.findViewById<View>(id_video_anchor_name) as? BaseTextView)?.apply {
            bindText(viewModel.anchorName)
        }

        (view.findViewById<View>(id_video_card_info) as? BaseTextView)?.apply {
            // The visibility test is evaluated on changes to info. The title is visible only when
            // info is non-null and has at least one character.
            bindText(viewModel.info)
            bindVisible(viewModel.info) {
                return@bindVisible viewModel.info.get() != null && viewModel.info.getValue().length > 0
            }
            // Both the maximum and the minimum line count come from infoMaxLine.
            bindMaxLine(viewModel.infoMaxLine)
            bindMinLine(viewModel.infoMaxLine)
        }

        (view.findViewById<View>(id_video_card_info_mask) as View).apply {
            // The lambda inverts isAd, so the bottom mask is visible on normal cards and hidden on
            // ad cards.
            bindVisible(viewModel.isAd) { !it.get() }
        }
        (view.findViewById<View>(id_video_container) as View).apply {
            // The player slot follows isAd directly, the opposite of the mask above.
            bindVisible(viewModel.isAd)
        }

        (view.findViewById<View>(id_video_game_name) as TextView).apply {
            // Drawable, text and color of the game name each come from their own field of the view
            // model.
            bindRightDrawable(viewModel.gameNameRightDrawable)
            bindText(viewModel.name)
            bindColor(viewModel.gameNameColor)


        }

        (view.findViewById<View>(id_video_bottom_container_layout) as View).apply {
            // Clicks anywhere in the text block go to onGameClick, the same handler the "See
            // detail" text uses.
            bindOnClick(viewModel.onGameClick)
        }

        // The callback reads showGameName again and sets VISIBLE or GONE on the game name.
        viewModel.showGameName.bindTo {
            (view.findViewById<View>(id_video_game_name) as TextView).visibility =
                    if (viewModel.showGameName.get()) View.VISIBLE else View.GONE
        }
        // The feedback button is looked up outside the branch because both branches set its
        // visibility.
        val moveView = view.findViewById<View>(id_feedback_more) as? ImageView
        // The game text is the dislike-game string followed by the current name, fixed at bind
        // time. The button, both choices and the overlay all send clicks to onFeedbackClick.
        if (viewModel.isFeedback) {
            moveView?.apply {
                visibility = View.VISIBLE
            }
            val anchorView = view.findViewById<View>(id_feedback_dislike_anchor) as? LinearLayout
            val gameView = view.findViewById<View>(id_feedback_dislike_game) as? LinearLayout
            val gameNameView = view.findViewById<View>(id_feedback_dislike_game_textview) as? BaseTextView
            val feedbackLayer = view.findViewById<View>(id_feedback_layer) as? RelativeLayout
            gameNameView?.apply {
                // If name holds null, Kotlin string concatenation appends the text "null".
                text = BaseApplication.getString(R.string.feedback_dislike_game) + viewModel.name.get()
            }

            moveView?.apply {
                bindOnClick(viewModel.onFeedbackClick)
            }
            anchorView?.apply {
                bindOnClick(viewModel.onFeedbackClick)
            }
            gameView?.apply {
                bindOnClick(viewModel.onFeedbackClick)
            }
            // The overlay shares the handler, so a tap on its dimmed area also reaches
            // onFeedbackClick.
            feedbackLayer?.apply {
                bindOnClick(viewModel.onFeedbackClick)
            }

        } else {
            // Cards without feedback hide the button. Any listeners from an earlier bind with
            // isFeedback true are left in place.
            moveView?.apply {
                visibility = View.GONE
            }
        }
        // Hides the overlay at the end of every bind, whatever state an earlier bind or
        // showFeedbackLayer left it in.
        hideFeedbackLayer()
        (view.findViewById<View>(id_video_card_see_detail) as? BaseTextView)?.apply {
            // The "See detail" text is visible only for ad cards and shares the text block's click
            // handler.
            bindVisible(viewModel.isAd)
            bindOnClick(viewModel.onGameClick)

        }
    }

    /**
     * 展示负反馈二级界面（带动画）
     */
    fun showFeedbackLayer() {
        // Visibility must be set to VISIBLE before the animation starts. Without that, the
        // animation would run on a view that is GONE and nothing would appear.
        val feedbackLayer = view.findViewById<View>(id_feedback_layer) as? RelativeLayout
        feedbackLayer?.apply {
            visibility = View.VISIBLE
        }
        // Over 200 ms, the overlay slides up from 10 dp below its position to 0 and fades from 0.2
        // to full opacity. It ends where a plain show would leave it.
        val feedbackAnima = ObjectAnimator.ofPropertyValuesHolder(feedbackLayer,
                PropertyValuesHolder.ofFloat("translationY", dp(10f).toFloat(), 0f),
                PropertyValuesHolder.ofFloat("alpha", 0.2f, 1f)).
                setDuration(200)
        feedbackAnima.start()
    }

    /**
     * 隐藏负反馈二级选择页面
     */
    fun hideFeedbackLayer() {
        // Hides the overlay at once, without animation.
        val feedbackLayer = view.findViewById<View>(id_feedback_layer) as? RelativeLayout
        feedbackLayer?.apply {
            visibility = View.GONE
        }
    }

    /**
     * The when covers every RationType. Because it is used as an expression, adding a new type
     * will not compile until a branch is added here.
     */
    private fun getPlaceHolderDrawable(): Int {
        return when (aspectRatioType) {
            RationType.RATION_16_9 -> R.drawable.app_default_place_holder_16x9
            RationType.RATION_1_1 -> R.drawable.app_default_place_holder_1x1
        }
    }

    /**
     * Returns a different field for each ratio. As with the placeholder, a new RationType needs
     * its own branch here.
     */
    private fun getEdgeCoverUrl(viewModel: VideoCardViewModel) : ObservableField<String> {
        return when (aspectRatioType) {
            RationType.RATION_16_9 -> viewModel.edgeCoverUrl_16_9
            RationType.RATION_1_1 -> viewModel.edgeCoverUrl_1_1
        }
    }

    /**
     * 视频卡片宽高比
     */
    enum class RationType(val aspectRatioArgs: Float) {
        /**
         * aspectRatioArgs is width divided by height: 16/9 ≈ 1.777 for RATION_16_9 and 1 for
         * RATION_1_1. It drives both the cover's aspect ratio and edgeCoverHeigth.
         */
        RATION_16_9(16.0f / 9.0f),
        RATION_1_1(1.0f / 1.0f)
    }
}
