/*
 * Builds, with Anko, a profile card for an anchor, and switches its sizes between portrait and
 * landscape. The card shows a room number, avatar, name, fan and family info, achievement medals,
 * level progress, and fan group, dynamic and shop entries. The constructor builds the whole view
 * tree once and stores every view a caller needs in a lateinit field. It then calls
 * onScreenRotate, so the first layout already matches the current orientation. Callers fill the
 * public views directly and use the public methods for medals, the shop carousel and the header
 * image. onScreenRotate and showTopImage both finish in updateTopImageLayout, which reads the
 * shared isShowTopImage flag. The shop carousel reads historyItemList through loopAdapter, and
 * fillShop stops the looper before it replaces that list.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardShopHistoryItem
import com.tencent.jaltalor.presentation.widget.CustomLooperAdapter
import com.tencent.jaltalor.presentation.widget.CustomLooperView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Extends Anko's _RelativeLayout so the DSL lparams calls in init give rootView
 * RelativeLayout.LayoutParams, which onScreenRotate casts in order to add and remove alignment
 * rules. The card itself lives inside rootView; this outer layout only positions it, at the bottom
 * in portrait and centred in landscape.
 */
class AnchorCardView(context: Context) : _RelativeLayout(context) {
    companion object {
        /**
         * Only returned from loopAdapter.getLooperName; nothing else in this class reads it.
         */
        private const val LOOPER_NAME = "anchor_card_looper"

        /**
         * Kept as the MATCH_PARENT sentinel (-1) rather than a dp count, so it is assigned to
         * layout params as it is and must never go through dip, unlike the other sizes here.
         */
        private const val PORTRAIT_WIDTH = FrameLayout.LayoutParams.MATCH_PARENT
        /**
         * The remaining sizes are dp and are converted with dip where they are used: the portrait
         * card is 335 tall at full width, and the landscape card is 320 wide by 295 tall.
         */
        private const val PORTRAIT_HEIGHT = 335
        private const val LANDSCAPE_WIDTH = 320
        private const val LANDSCAPE_HEIGHT = 295

        /**
         * Header image heights in dp. updateTopImageLayout also moves the card down by half of the
         * height so the image overlaps the card's top edge. The landscape value is a Float, so it
         * goes through the Float overload of dip.
         */
        private const val PORTRAIT_TOP_IMAGE_HEIGHT = 80
        private const val LANDSCAPE_TOP_IMAGE_HEIGHT = 68.5f
    }

    // 顶部右侧关闭按钮
    lateinit var rightTopBtn: SimpleDraweeView

    lateinit var anchorInfoRoom: BaseTextView //房间号

    /**
     * The avatar and its pendant share one FrameLayout. The pendant is added second, so it is
     * drawn over the avatar. It is 24dp larger in portrait (84 against 60) and 20dp larger in
     * landscape (71 against 51), which leaves an even ring of 12dp or 10dp around the face.
     */
    lateinit var anchorFace: SimpleDraweeView
    lateinit var anchorFacePendant: JaltaLorDraweeView
    lateinit var anchorNick: BaseTextView
    lateinit var anchorOfficialLabel: SimpleDraweeView
    lateinit var anchorInfoFans: BaseTextView
    lateinit var anchorInfoDivider: View
    lateinit var anchorInfoUnion: BaseTextView
    lateinit var anchorBrief: BaseTextView
    /**
     * Unlike its siblings it is private, because only onScreenRotate changes it, moving its top
     * margin between 0 and -5dp.
     */
    private lateinit var anchorDialogTop: LinearLayout

    /**
     * achievementMedal is the whole medal row and achievementMedalInnerContent is the scrolling
     * row of medal icons inside it. onScreenRotate resizes the row, the left icon and every child
     * of the inner row.
     */
    lateinit var achievementMedal: LinearLayout
    lateinit var achievementIcon: ImageView
    lateinit var achievementScrollView: View
    lateinit var achievementMedalInnerContent: LinearLayout

    /**
     * The level row (anchorProgressParent) and the upgrade text row (anchorUpgradeContent) are
     * both hidden in init, and nothing in this class shows them again; the caller does that.
     */
    lateinit var anchorNowMedal: SimpleDraweeView
    lateinit var anchorProgressParent: ViewGroup
    lateinit var anchorProgressView: ProgressBar
    lateinit var anchorProgressTip: BaseTextView
    lateinit var anchorUpgradeMedal: SimpleDraweeView
    lateinit var anchorUpgradeTip: BaseTextView
    lateinit var anchorLevelQuestion: ImageView
    lateinit var anchorUpgradeContent: LinearLayout

    /**
     * The fan group and dynamic rows are also built hidden, so each caller must fill the text and
     * show the row itself.
     */
    lateinit var anchorFansGroupTxt: BaseTextView
    lateinit var anchorFansGroupContent: LinearLayout
    lateinit var anchorDynamicTxt: BaseTextView
    lateinit var anchorDynamicContent: LinearLayout

    /**
     * The shop row is shown and hidden only through showOrHideShop. The carousel inside it is
     * shown and hidden only through fillShop and showOrHideShop.
     */
    lateinit var shopLooperView: CustomLooperView
    lateinit var anchorShopContent: LinearLayout

    /**
     * anchorDialogBottom is an empty strip pinned to the card bottom. anchorScrollView's bottom
     * margin is always set to the strip's height (50dp portrait, 44dp landscape), so scrolled
     * content ends just above the strip.
     */
    lateinit var anchorDialogCenter: LinearLayout
    lateinit var anchorScrollView: ScrollView
    lateinit var anchorDialogBottom: LinearLayout

    /**
     * contentView is the card (background and fixed size), topBgImage is the optional header drawn
     * over it, and rootView is their shared parent that this layout aligns.
     */
    lateinit var contentView: FrameLayout
    lateinit var topBgImage: JaltaLorDraweeView
    lateinit var rootView: FrameLayout

    // 是否显示顶部图片
    var isShowTopImage = false

    /**
     * Called by the medal row, by the row inside its scroll view and by every icon added with
     * addAchievementMedal. When it is null, taps on the medal area do nothing.
     */
    var achievementClickAction: (() -> Unit)? = null

    /**
     * Backing list for the shop carousel. fillShop replaces its contents in place, and loopAdapter
     * reads this property on every call, so the adapter always sees the current contents.
     */
    var historyItemList = ArrayList<AnchorCardShopHistoryItem>()

    /**
     * Feeds shopLooperView: it creates a ShopItemView for each slot the looper asks for and binds
     * items by index from historyItemList.
     */
    private val loopAdapter = object : CustomLooperAdapter() {
        override fun onCreateView(context: Context): View {
            return ShopItemView(context)
        }

        override fun onBindData(index: Int, view: View) {
            // getOrNull skips binding when the index is past the end of the list, for example
            // index 3 with two items. The as? cast skips any view that is not a ShopItemView.
            // Neither case throws.
            historyItemList.getOrNull(index)?.let {
                (view as? ShopItemView)?.bindData(it)
            }
        }

        override fun getLooperName(): String {
            return LOOPER_NAME
        }

        // The count follows the list size. fillShop attaches this adapter only after it has filled
        // the list with a non-empty one.
        override fun getCount(): Int {
            return historyItemList.size
        }
    }

    /**
     * Builds the tree in a single pass. Each view that is needed later is captured with also into
     * its lateinit field, so every field is set before onScreenRotate runs at the end of this
     * block.
     */
    init {
        AnkoContext.createDelegate(this).apply {
            // This becomes rootView. It wraps its content and stacks the card with the header
            // image after it. The card starts with portrait sizes, and onScreenRotate overwrites
            // them straight away when the device is in landscape.
            frameLayout {
                frameLayout {
                    id = R.id.anchor_root
                    // Portrait background; onScreenRotate swaps it for the landscape drawable and
                    // back.
                    backgroundResource = R.drawable.user_card_dialog_bg

                    relativeLayout {
                        // Close button. It is hidden here and shown only by the landscape branch
                        // of onScreenRotate. The placeholder and failure images are the same
                        // drawable, so the button shows it even if no URI is ever set. The 10dp
                        // padding inside the 30dp box leaves a 10dp image area.
                        ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hide()
                            padding = dip(10)
                            alpha = 0.8f
                            hierarchy.setPlaceholderImage(R.drawable.close_bg_white)
                            hierarchy.setFailureImage(R.drawable.close_bg_white)
                        }.lparams(width = dip(30), height = dip(30)) {
                            alignParentRight()
                        }.also {
                            rightTopBtn = it
                        }

                    }.lparams(width = matchParent, height = wrapContent) {
                        horizontalMargin = dip(10)
                        topMargin = dip(5)
                    }

                    // The scroll view fills the card minus its margins. Its 50dp bottom margin
                    // matches anchorDialogBottom's height so the two do not overlap.
                    scrollView {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false

                        verticalLayout {

                            // Room number line; the 0.5 alpha below dims it against the name.
                            ankoView({ BaseTextView(it) }, theme = 0) {
                                singleLine = true
                                gravity = Gravity.CENTER
                                textSizeDimen = R.dimen.third_level_text_size
                                textColorResource = R.color.third_level_text_color
                                // 统一添加透明度
                                alpha = 0.5f
                            }.lparams(width = wrapContent, height = wrapContent) {

                            }.also {
                                anchorInfoRoom = it
                            }

                            // 用户信息 begin
                            verticalLayout {
                                // This frame wraps to the larger pendant and is centred
                                // horizontally; the avatar is centred inside it.
                                frameLayout {
                                    ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hierarchy.apply {
                                            roundingParams = RoundingParams.asCircle()
                                            setOverlayImage(ContextCompat.getDrawable(context, R.drawable.live_circle))
                                            setPlaceholderImage(R.drawable.personal_center_head)
                                            setFailureImage(R.drawable.personal_center_head)
                                        }
                                    }.lparams(width = dip(60), height = dip(60)) {
                                        gravity = Gravity.CENTER
                                    }.also {
                                        anchorFace = it
                                    }
                                    // The pendant has no gravity, so it sits at the frame's
                                    // top-left. Because the frame wraps to the pendant's size, the
                                    // pendant fills the frame and the centred avatar sits inside
                                    // it.
                                    ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hide()
                                    }.lparams(width = dip(84), height = dip(84)) {

                                    }.also {
                                        anchorFacePendant = it
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }

                                // 用户名
                                linearLayout {
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        singleLine = true
                                        typeface = Typeface.DEFAULT_BOLD
                                        gravity = Gravity.CENTER
                                        textSizeDimen = R.dimen.first_level_text_size
                                        // The app name is only placeholder text until a caller
                                        // sets the nickname.
                                        textResource = R.string.app_name
                                        textColorResource = R.color.black
                                    }.lparams(width = wrapContent, height = wrapContent) {

                                    }.also {
                                        anchorNick = it
                                    }
                                    // The official label starts hidden and is cropped to fill its
                                    // 55 by 18dp box.
                                    ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hide()
                                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                    }.lparams(width = dip(55), height = dip(18)) {
                                        leftMargin = dip(2)
                                    }.also {
                                        anchorOfficialLabel = it
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    topMargin = dip(8)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                    horizontalMargin = dip(20)
                                }

                                linearLayout {

                                    // 粉丝信息
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        // The fans text, divider and family text all start hidden,
                                        // so the caller decides which ones appear.
                                        hide()
                                        singleLine = true
                                        gravity = Gravity.CENTER
                                        textSizeDimen = R.dimen.second_level_text_size
                                        textColorResource = R.color.gray
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        horizontalMargin = dip(5)
                                    }.also {
                                        anchorInfoFans = it
                                    }
                                    // 粉丝信息分隔符
                                    view {
                                        // The divider's width is 1 raw pixel, not dip, so it stays
                                        // one pixel wide on any density, while its height is 10dp.
                                        hide()
                                        backgroundResource = R.color.gray_accent
                                    }.lparams(width = 1, height = dip(10f)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }.also {
                                        anchorInfoDivider = it
                                    }
                                    // 家族信息
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        hide()
                                        singleLine = true
                                        gravity = Gravity.CENTER
                                        textSizeDimen = R.dimen.second_level_text_size
                                        textColorResource = R.color.gray
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        horizontalMargin = dip(5)
                                    }.also {
                                        anchorInfoUnion = it
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    topMargin = dip(8)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                    horizontalMargin = dip(10)
                                }

                                // 个人简介
                                ankoView({ BaseTextView(it) }, theme = 0) {
                                    hide()
                                    singleLine = true
                                    gravity = Gravity.CENTER
                                    textSizeDimen = R.dimen.second_level_text_size
                                    textColorResource = R.color.gray
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    topMargin = dip(9)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }.also {
                                    anchorBrief = it
                                }

                            }.lparams(width = matchParent, height = wrapContent) {

                            }.also {
                                anchorDialogTop = it
                            }
                            // 用户信息 end

                            // 成就勋章 begin
                            linearLayout {
                                // The whole medal row forwards taps to achievementClickAction. The
                                // icon and arrow have fixed sizes, and the scroll area between
                                // them takes the remaining width.
                                orientation = LinearLayout.HORIZONTAL
                                backgroundColorResource = R.color.anchor_card_dialog_medal_bg_color
                                imageView {
                                    imageResource = R.drawable.achievement_medal
                                }.lparams(width = dip(37), height = dip(37)) {
                                    leftMargin = dip(12)
                                    gravity = Gravity.CENTER_VERTICAL
                                }.also {
                                    achievementIcon = it
                                }

                                // A tap on the row outside the scroll area lands here.
                                setOnClickListener {
                                    achievementClickAction?.invoke()
                                }

                                // With weight 1 the scroll area takes the leftover width, so
                                // medals that do not fit can be scrolled sideways while the icon
                                // and arrow stay in place.
                                horizontalScrollView {
                                    overScrollMode = View.OVER_SCROLL_NEVER
                                    isVerticalScrollBarEnabled = false
                                    isHorizontalScrollBarEnabled = false

                                    linearLayout {
                                        // A HorizontalScrollView with a child handles touches
                                        // itself, so the outer row's listener is not reached from
                                        // inside it. For that reason the inner row sets the same
                                        // listener.
                                        setOnClickListener {
                                            achievementClickAction?.invoke()
                                        }

                                        orientation = LinearLayout.HORIZONTAL

                                        // Four placeholder medals are built up front.
                                        // addAchievementMedal appends real icons after them and
                                        // does not replace them. 50dp is the portrait size;
                                        // onScreenRotate switches every child to 40dp in
                                        // landscape.
                                        repeat(4) {
                                            ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                                hierarchy.setPlaceholderImage(R.drawable.achievement_medal_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
                                                hierarchy.setFailureImage(R.drawable.achievement_medal_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
                                            }.lparams(width = dip(50), height = dip(50)) {
                                                rightMargin = dip(5)
                                            }
                                        }

                                    }.lparams(width = matchParent, height = wrapContent).also {
                                        achievementMedalInnerContent = it
                                    }
                                }.lparams(width = matchParent, height = wrapContent) {
                                    gravity = Gravity.CENTER_VERTICAL
                                    weight = 1f
                                    leftMargin = dip(10)
                                }.also {
                                    achievementScrollView = it
                                }
                                imageView {
                                    imageResource = R.drawable.arrow_right_anchor
                                }.lparams(width = dip(15), height = dip(15)) {
                                    gravity = Gravity.CENTER_VERTICAL
                                    horizontalMargin = dip(10)
                                }
                            }.lparams(width = matchParent, height = dip(64)) {
                                topMargin = dip(13)
                            }.also {
                                achievementMedal = it
                            }
                            // 成就勋章 end

                            verticalLayout {
                                // 等级信息 begin
                                // 当前等级以及升级进度

                                linearLayout {
                                    // The level row starts hidden. It holds the current level
                                    // medal, a progress bar with its text over it, and the next
                                    // level medal.
                                    hide()

                                    ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hierarchy.apply {
                                            actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                                        }
                                    }.lparams(width = dip(36), height = dip(18)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }.also {
                                        anchorNowMedal = it
                                    }

                                    // 进度条
                                    frameLayout {

                                        // The bar keeps its default range. The caller sets
                                        // progress and max on anchorProgressView.
                                        horizontalProgressBar {
                                            progressDrawable = context.resources.getDrawable(R.drawable.progress_bar)
                                        }.lparams(width = matchParent, height = dip(10)) {
                                            gravity = Gravity.CENTER_VERTICAL
                                        }.also {
                                            anchorProgressView = it
                                        }

                                        // The tip is a child of the same FrameLayout as the bar
                                        // and is added after it, so it is drawn on top of the bar,
                                        // 10dp from its left edge.
                                        ankoView({ BaseTextView(it) }, theme = 0) {
                                            singleLine = true
                                            gravity = Gravity.CENTER
                                            textSizeDimen = R.dimen.third_level_text_size
                                            textColorResource = R.color.black
                                        }.lparams(width = wrapContent, height = wrapContent) {
                                            gravity = Gravity.CENTER_VERTICAL
                                            leftMargin = dip(10)
                                        }.also {
                                            anchorProgressTip = it
                                        }
                                    }.lparams(width = 0, height = wrapContent) {
                                        // With a width of zero and weight 1, the bar's frame takes
                                        // all the space left between the two 36dp medals, minus
                                        // 5dp on each side.
                                        weight = 1f
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalMargin = dip(5)
                                    }

                                    // 下一等级勋章
                                    ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                        hierarchy.apply {
                                            actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                                        }
                                    }.lparams(width = dip(36), height = dip(18)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }.also {
                                        anchorUpgradeMedal = it
                                    }
                                }.lparams(width = matchParent, height = wrapContent) {

                                }.also {
                                    anchorProgressParent = it
                                }
                                // 升级文字信息
                                linearLayout {
                                    // The upgrade text row starts hidden. The question icon after
                                    // the tip is exposed as anchorLevelQuestion so a caller can
                                    // attach a click.
                                    hide()
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        singleLine = true
                                        gravity = Gravity.CENTER
                                        textSizeDimen = R.dimen.second_level_text_size
                                        textColorResource = R.color.gray
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        weight = 1f
                                    }.also {
                                        anchorUpgradeTip = it
                                    }
                                    imageView {
                                        imageResource = R.drawable.jaltalor_icon_black_question
                                    }.lparams(width = dip(15), height = dip(15)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        leftMargin = dip(3)
                                    }.also {
                                        anchorLevelQuestion = it
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    topMargin = dip(8)
                                    bottomMargin = dip(6)
                                }.also {
                                    anchorUpgradeContent = it
                                }
                                // 等级信息 end

                                // 粉丝圈 begin
                                linearLayout {
                                    // The fan group row starts hidden. Its title has weight 1 and
                                    // ends in an ellipsis, so a long name is cut before it reaches
                                    // the plus icon.
                                    hide()
                                    orientation = LinearLayout.HORIZONTAL

                                    // 粉丝团图标
                                    imageView {
                                        imageResource = R.drawable.anchor_fans_group_icon
                                    }.lparams(width = dip(24), height = dip(24)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                    // 粉丝团标题
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        singleLine = true
                                        typeface = Typeface.DEFAULT_BOLD
                                        textSizeDimen = R.dimen.normal_level_text_size
                                        textColorResource = R.color.first_level_text_color
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(width = matchParent, height = wrapContent) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalMargin = dip(5)
                                        weight = 1f
                                    }.also {
                                        anchorFansGroupTxt = it
                                    }

                                    // 加号图标
                                    imageView {
                                        imageResource = R.drawable.icon_add
                                    }.lparams(width = dip(15), height = dip(15)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                }.lparams(width = matchParent, height = dip(50)) {

                                }.also {
                                    anchorFansGroupContent = it
                                }
                                // 粉丝圈 end

                                // 动态 begin
                                linearLayout {
                                    // The dynamic row starts hidden. Its fixed title takes the
                                    // free width through weight 1, which pushes the dynamic text
                                    // and the arrow to the right edge.
                                    hide()
                                    orientation = LinearLayout.HORIZONTAL

                                    imageView {
                                        imageResource = R.drawable.anchor_dynamic_icon
                                    }.lparams(width = dip(24), height = dip(24)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                    // 动态标题
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        typeface = Typeface.DEFAULT_BOLD
                                        singleLine = true
                                        textResource = R.string.anchor_circle
                                        textSizeDimen = R.dimen.normal_level_text_size
                                        textColorResource = R.color.first_level_text_color
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalMargin = dip(5)
                                        weight = 1f
                                    }

                                    // 动态文字
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        singleLine = true
                                        textSizeDimen = R.dimen.second_level_text_size
                                        textColorResource = R.color.second_level_text_color
                                        ellipsize = TextUtils.TruncateAt.END
                                        // Caps the dynamic text at 132dp and ends it with an
                                        // ellipsis, so a long text cannot push the arrow off the
                                        // row.
                                        maxWidth = dip(132)
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalMargin = dip(5)
                                    }.also {
                                        anchorDynamicTxt = it
                                    }

                                    // 箭头图标
                                    imageView {
                                        imageResource = R.drawable.arrow_right_anchor
                                    }.lparams(width = dip(15), height = dip(15)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                }.lparams(width = matchParent, height = dip(50)) {

                                }.also {
                                    anchorDynamicContent = it
                                }
                                // 动态 end

                                // 店铺 begin
                                linearLayout {
                                    // The shop row starts hidden and is toggled only by
                                    // showOrHideShop.
                                    orientation = LinearLayout.HORIZONTAL
                                    hide()

                                    imageView {
                                        imageResource = R.drawable.anchor_show_icon
                                    }.lparams(width = dip(24), height = dip(24)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                    // 店铺标题
                                    ankoView({ BaseTextView(it) }, theme = 0) {
                                        typeface = Typeface.DEFAULT_BOLD
                                        singleLine = true
                                        textResource = R.string.anchor_shop
                                        textSizeDimen = R.dimen.normal_level_text_size
                                        textColorResource = R.color.first_level_text_color
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalMargin = dip(5)
                                    }

                                    // 轮播组件
                                    frameLayout {
                                        // The frame around the carousel takes the leftover width
                                        // through weight 1, and the looper inside it has gravity
                                        // RIGHT, so the carousel sits next to the arrow. It stays
                                        // hidden until fillShop gets a non-empty list.
                                        ankoView({ CustomLooperView(it) }, theme = 0) {
                                            hide()
                                        }.lparams(width = wrapContent, height = wrapContent) {
                                            gravity = Gravity.RIGHT
                                        }.also {
                                            shopLooperView = it
                                        }
                                    }.lparams(width = wrapContent, height = wrapContent) {
                                        horizontalMargin = dip(5)
                                        gravity = Gravity.CENTER_VERTICAL
                                        weight = 1f
                                    }

                                    // 箭头图标
                                    imageView {
                                        imageResource = R.drawable.arrow_right_anchor
                                    }.lparams(width = dip(15), height = dip(15)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                }.lparams(width = matchParent, height = dip(50)) {

                                }.also {
                                    anchorShopContent = it
                                }
                                // 店铺 end
                            }.lparams(width = matchParent, height = wrapContent) {
                                topMargin = dip(14)
                            }.also {
                                anchorDialogCenter = it
                            }
                        }.lparams(width = matchParent, height = matchParent)
                    }.lparams(width = matchParent, height = matchParent) {
                        topMargin = dip(14)
                        leftMargin = dip(15)
                        rightMargin = dip(15)
                        bottomMargin = dip(50f)
                    }.also {
                        anchorScrollView = it
                    }

                    // Empty bottom strip. Its height is kept equal to the scroll view's bottom
                    // margin in both orientations.
                    linearLayout {
                    }.lparams(width = matchParent, height = dip(50)) {
                        gravity = Gravity.BOTTOM
                    }.also {
                        anchorDialogBottom = it
                    }

                }.lparams(width = PORTRAIT_WIDTH, height = dip(PORTRAIT_HEIGHT)) {
                }.applyRecursively { view ->
                    if (view is TextView) {
                        // Turns off font padding on every TextView in the card's tree so text
                        // heights follow the dp sizes above. It runs once at construction, so
                        // views added later, such as carousel items, are not visited.
                        view.includeFontPadding = false
                    }
                }.also {
                    contentView = it
                }

                // The header is added after contentView, so the FrameLayout draws it over the
                // card's top. FIT_XY stretches the image to the full width and to the height that
                // updateTopImageLayout sets.
                ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hide()
                    hierarchy.apply {
                        actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                    }
                }.lparams(width = matchParent, height = dip(PORTRAIT_TOP_IMAGE_HEIGHT)) {

                }.also {
                    topBgImage = it
                }
            }.lparams(width = wrapContent, height = wrapContent) {
                // Portrait default: the card sits at the bottom of this layout. onScreenRotate
                // swaps the rule for CENTER_IN_PARENT in landscape.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }.also {
                rootView = it
            }
        }

        // This must come last, because it uses the fields assigned in the builder above. It
        // applies the current orientation, so a card created in landscape starts with landscape
        // sizes.
        onScreenRotate(DeviceUtil.getOrientation(BaseApplication.getApplicationContext()))
    }

    // 屏幕方向改变时触发
    fun onScreenRotate(orientation: Int) {
        // Both branches write the same set of properties, each with its own values, so repeated
        // calls in any orientation sequence leave nothing behind from the other mode. Any value
        // other than landscape, including undefined, takes the portrait branch.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏样式
            rightTopBtn.show()
            (rootView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                // The old rule is removed before the new one is added; otherwise the params would
                // carry both bottom alignment and centring at once.
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }

            // 背景
            contentView.layoutParams.apply {
                // Fixed 320 by 295dp card in landscape, replacing the full-width portrait size.
                width = dip(LANDSCAPE_WIDTH)
                height = dip(LANDSCAPE_HEIGHT)
            }

            contentView.backgroundResource = R.drawable.user_card_dialog_bg_lanscape

            // 头像
            anchorFace.layoutParams.apply {
                width = dip(51)
                height = dip(51)
            }
            anchorFacePendant.layoutParams.apply {
                width = dip(71)
                height = dip(71)
            }
            //用户信息
            (anchorDialogTop.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // A negative margin pulls the info block 5dp up in landscape to save height in the
                // shorter card.
                topMargin = dip(-5)
            }

            (anchorScrollView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // 44dp, matching the landscape height of anchorDialogBottom that is set below.
                bottomMargin = dip(44)
            }
            // 成就勋章
            (achievementMedal.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = dip(8)
                height = dip(54)
            }
            // 中间
            (anchorDialogCenter.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = dip(9)
            }
            // 底部
            anchorDialogBottom.layoutParams.height = dip(44)

            // 成就勋章内容替换成40

            if (achievementMedalInnerContent.childCount > 0) {
                // Resizes every medal currently in the row to 40dp: the four built in init and any
                // added by addAchievementMedal. The childCount check only skips the loop when the
                // row is empty.
                for (index in 0 until achievementMedalInnerContent.childCount) {
                    // 将所有徽章换成40的大小
                    achievementMedalInnerContent.getChildAt(index)?.let {
                        // The safe calls on the child and its params skip a missing slot instead
                        // of throwing.
                        it.layoutParams?.apply {
                            width = dip(40)
                            height = dip(40)
                        }
                    }
                }
            }

            // 左侧成就图标
            achievementIcon.layoutParams.apply {
                width = dip(30)
                height = dip(30)
            }

        } else { //竖屏样式

            // Portrait hides the close button and puts the card back at the bottom, undoing the
            // landscape rules.
            rightTopBtn.hide()
            (rootView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                removeRule(RelativeLayout.CENTER_IN_PARENT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }

            // 背景
            contentView.layoutParams.apply {
                // Assigned raw, because PORTRAIT_WIDTH is the MATCH_PARENT sentinel and not a dp
                // count.
                width = PORTRAIT_WIDTH
                height = dip(PORTRAIT_HEIGHT)
            }

            contentView.backgroundResource = R.drawable.user_card_dialog_bg

            // 头像
            anchorFace.layoutParams.apply {
                width = dip(60)
                height = dip(60)
            }
            anchorFacePendant.layoutParams.apply {
                width = dip(84)
                height = dip(84)
            }
            //用户信息
            (anchorDialogTop.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // A plain 0, which removes the -5dp landscape pull-up.
                topMargin = 0
            }

            (anchorScrollView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                bottomMargin = dip(50)
            }

            // 成就勋章
            (achievementMedal.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = dip(13)
                height = dip(64)
            }
            // 中间
            (anchorDialogCenter.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = dip(14)
            }
            // 底部
            anchorDialogBottom.layoutParams.height = dip(50)

            // Restores every medal in the row to the portrait size of 50dp.
            if (achievementMedalInnerContent.childCount > 0) {
                for (index in 0 until achievementMedalInnerContent.childCount) {
                    // 将所有徽章换成50的大小
                    achievementMedalInnerContent.getChildAt(index)?.let {
                        it.layoutParams?.apply {
                            width = dip(50)
                            height = dip(50)
                        }
                    }
                }
            }

            // 左侧成就图标
            achievementIcon.layoutParams.apply {
                width = dip(37)
                height = dip(37)
            }

        }

        // This runs after both branches, because the header height and the card's top margin
        // depend on the orientation as well as on isShowTopImage.
        updateTopImageLayout()
    }

    // 增加成就勋章
    fun addAchievementMedal(url: String) {
        // Builds a medal icon with the same placeholder as the built-in slots and appends it to
        // the end of the inner row. It is always created at 50dp whatever the current orientation;
        // onScreenRotate resizes only the children present when it runs.
        val flagIcon = JaltaLorDraweeView(context).apply {
            hierarchy.apply {
                setPlaceholderImage(R.drawable.achievement_medal_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
                setFailureImage(R.drawable.achievement_medal_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            }
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(dip(50), dip(50))).apply {
                rightMargin = dip(5)
            }
        }
        // Set on the icon itself, so a tap on the icon calls achievementClickAction directly.
        flagIcon.setOnClickListener {
            achievementClickAction?.invoke()
        }
        // An empty url loads nothing, and the icon keeps showing the placeholder.
        if (!TextUtils.isEmpty(url)) {
            flagIcon.setImageURI(url)
        }
        achievementMedalInnerContent.addView(flagIcon)
    }

    /**
     * Showing only reveals the shop row; the carousel inside stays as fillShop last left it.
     * Hiding also hides the carousel and stops its looper.
     */
    fun showOrHideShop(isShow: Boolean) {
        if (isShow) {
            anchorShopContent.show()
        } else {
            anchorShopContent.hide()
            shopLooperView.hide()
            shopLooperView.stopLooper()
        }
    }

    // 填充店铺
    fun fillShop(list: List<AnchorCardShopHistoryItem>) {
        // For a non-empty list it stops the looper, copies the items into historyItemList,
        // attaches loopAdapter again and restarts, so the list is never cleared while the looper
        // runs. For an empty list it stops and hides the carousel but leaves historyItemList
        // holding the previous items.
        if (list.isNotEmpty()) {
            shopLooperView.show()
            shopLooperView.stopLooper()
            if (list.isNotEmpty()) {
                // Copies the items instead of keeping the caller's list, so later changes to the
                // argument do not reach the carousel.
                historyItemList.clear()
                historyItemList.addAll(list)
                shopLooperView.setAdapter(loopAdapter)
                shopLooperView.startLooper()
            }
        } else {
            shopLooperView.stopLooper()
            shopLooperView.hide()
        }
    }

    /**
     * A non-empty url loads the header and sets isShowTopImage. An empty one only clears the flag,
     * which leaves the previous image loaded but hidden by updateTopImageLayout.
     */
    fun showTopImage(url: String) {
        if (!TextUtils.isEmpty(url)) {
            topBgImage.setImageURI(url)
            isShowTopImage = true
        } else {
            isShowTopImage = false
        }
        updateTopImageLayout()
    }

    /**
     * 当顶部信息调整后，动态调整topBgImage的布局
     */
    private fun updateTopImageLayout() {
        // Driven by isShowTopImage. Setting that public flag directly changes nothing until
        // showTopImage or onScreenRotate runs. When it is set, the header is shown at the
        // orientation's height and the card gets a top margin of half that height, so the image
        // straddles the card's top edge: in portrait the image is 80dp and the card starts 40dp
        // down. The orientation is read again from DeviceUtil here and not taken from
        // onScreenRotate's argument.
        if (isShowTopImage) {
            topBgImage.show()
            if (DeviceUtil.getOrientation(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE) {
                topBgImage.layoutParams.height = dip(LANDSCAPE_TOP_IMAGE_HEIGHT)

                (contentView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // dip turns 68.5 into whole pixels, and integer division by 2 drops any odd
                    // pixel. At a density giving 137px, for example, the margin is 68px.
                    topMargin = dip(LANDSCAPE_TOP_IMAGE_HEIGHT) / 2
                }

            } else {
                topBgImage.layoutParams.height = dip(PORTRAIT_TOP_IMAGE_HEIGHT)

                (contentView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    topMargin = dip(PORTRAIT_TOP_IMAGE_HEIGHT) / 2
                }
            }

        } else {
            // With no header the card moves back up to the top of rootView.
            topBgImage.hide()

            (contentView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = 0
            }

        }
    }
}
