/*
 * Builds a fixed 290dp-wide card in code with the Anko DSL and stacks three sections inside this
 * RelativeLayout. The top block holds a close button, a circular avatar, a name row and a row of
 * info texts. The white center block holds a level progress row and two tip lines, and an empty
 * 44dp strip sits at the bottom. Views that a caller fills are kept in public lateinit fields, all
 * assigned during init. After the tree is built, TextEllipsizeStyle is applied to it and every
 * descendant, so each TextView ends long text with an ellipsis and drops font padding.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * 主播信息视图
 */
class AnchorInfoDialogView(context: Context) : _RelativeLayout(context) {
    /**
     * Every lateinit field below is assigned inside init, so reading any of them after the
     * constructor returns never throws UninitializedPropertyAccessException.
     */
    lateinit var anchorDialogTop: LinearLayout
    lateinit var leftTopTips: BaseTextView
    lateinit var rightTopBtn: SimpleDraweeView
    lateinit var anchorFace: SimpleDraweeView
    lateinit var anchorBadge: SimpleDraweeView
    lateinit var anchorOfficialLabel: SimpleDraweeView
    lateinit var anchorNick: BaseTextView
    lateinit var anchorInfoFans: BaseTextView
    lateinit var anchorInfoRoom: BaseTextView
    lateinit var anchorInfoUnion: BaseTextView
    lateinit var anchorInfoUid: BaseTextView
    lateinit var anchorDialogCenter: LinearLayout
    lateinit var anchorNowMedal: SimpleDraweeView
    lateinit var anchorProgressParent: ViewGroup
    lateinit var anchorProgressView: ProgressBar
    lateinit var anchorProgressTip: BaseTextView
    lateinit var anchorUpgradeMedal: SimpleDraweeView
    lateinit var anchorLevelQuestion: ImageView
    lateinit var anchorUpgradeTip: BaseTextView
    lateinit var anchorBrief: BaseTextView
    lateinit var anchorDialogBottom: LinearLayout

    /**
     * Children are added in the order they are written, so the vertical layouts stack the sections
     * and their rows from top to bottom exactly as they appear below.
     */
    init {
        verticalLayout {

            // anchor_dialog_top
            anchorDialogTop = verticalLayout {
                backgroundResource = R.drawable.anchor_card_bg
                // dip converts dp to pixels for the screen density; at density 2.0 this 15dp
                // bottom padding becomes 30px.
                bottomPadding = dip(15)

                relativeLayout {
                    // A theme argument of 0 creates the view with the plain context and no theme
                    // wrapper. It starts GONE, so it takes no space and the close button keeps its
                    // right-aligned place alone.
                    leftTopTips = ankoView({ BaseTextView(it) }, 0) {
                        visibility = View.GONE
                    }.lparams(wrapContent, wrapContent) {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }

                    // The JaltaLorDraweeView is stored in a SimpleDraweeView field, so it has to
                    // be a subclass of it for this assignment to compile.
                    rightTopBtn = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        // 5dp of padding on each side of the 25dp box leaves a 15dp area for the
                        // image.
                        setPadding(dip(5), dip(5), dip(5), dip(5))
                        hierarchy.run {
                            // Failure and placeholder use the same close drawable, so the button
                            // shows a close icon whether or not an image is set or loads.
                            setFailureImage(R.drawable.black_close)
                            setPlaceholderImage(R.drawable.black_close)
                        }
                    }.lparams(dip(25), dip(25)) {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }.lparams(matchParent, wrapContent) {
                    // horizontalMargin sets both the left and right margins, so the header row is
                    // inset 10dp from each side of the card.
                    horizontalMargin = dip(10)
                    topMargin = dip(10)
                }

                anchorFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    hierarchy.run {
                        // Circular rounding crops the 50dp square avatar to a circle.
                        roundingParams = RoundingParams.asCircle()
                        setPlaceholderImage(ContextCompat.getDrawable(context, R.drawable.live_circle))
                        setFailureImage(R.drawable.personal_center_head)
                        this.setPlaceholderImage(R.drawable.personal_center_head)
                    }
                }.lparams(dip(50), dip(50)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                linearLayout {
                    anchorNick = ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        typeface = Typeface.DEFAULT_BOLD
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.first_level_text_size
                        // Shows the app name until a caller replaces it with the nickname.
                        textResource = R.string.app_name
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent)

                    // The 55x18dp label sits to the right of the nickname in the same horizontal
                    // row, 2dp from it, and FIT_CENTER keeps the whole image inside that box.
                    anchorOfficialLabel = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        hide()
                        hierarchy.run { setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER) }
                    }.lparams(dip(55), dip(18)) {
                        leftMargin = dip(2)
                    }
                }.lparams(wrapContent, wrapContent) {
                    // The row is wrapContent and centered, so the nickname and label stay centered
                    // together as the nickname length changes.
                    horizontalMargin = dip(20)
                    topMargin = dip(10)
                    bottomMargin = dip(5)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                anchorBadge = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    hide()
                    hierarchy.run {
                    }
                }.lparams(dip(61), dip(18)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                linearLayout {
                    anchorInfoFans = ankoView({ BaseTextView(it) }, 0) {
                        hide()
                        singleLine = true
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent) {
                        // Each info text has 5dp on both sides, so two neighbouring texts are 10dp
                        // apart. The wrapContent row shrinks to fit the texts it holds.
                        horizontalMargin = dip(5)
                    }

                    anchorInfoRoom = ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent) {
                        horizontalMargin = dip(5)
                    }

                    anchorInfoUnion = ankoView({ BaseTextView(it) }, 0) {
                        hide()
                        singleLine = true
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent) {
                        horizontalMargin = dip(5)
                    }

                    anchorInfoUid = ankoView({ BaseTextView(it) }, 0) {
                        hide()
                        singleLine = true
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent) {
                        horizontalMargin = dip(5)
                    }
                }.lparams(wrapContent, wrapContent) {
                    // The row is centered horizontally under the avatar block with 10dp side
                    // margins.
                    topMargin = dip(5)
                    horizontalMargin = dip(10)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }.lparams(matchParent, wrapContent)

            // anchor_dialog_center
            anchorDialogCenter = verticalLayout {
                // The white background sets the center block apart from the drawable-backed top
                // block above it.
                backgroundResource = R.color.white
                bottomPadding = dip(15)

                // The row holds the current medal, the bar frame, the upgrade medal and the
                // question icon, in that order. Fixed widths are 36 + (5 + 160 + 5) + 36 + 15 =
                // 257dp, which fits inside the 290dp card.
                anchorProgressParent = linearLayout {
                    hide()
                    anchorNowMedal = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        hierarchy.run {
                            setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        }
                    }.lparams(dip(36), dip(18)) {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    // A FrameLayout stacks its children, so the tip text is drawn on top of the
                    // progress bar that was added first.
                    frameLayout {
                        anchorProgressView = horizontalProgressBar {
                            // Replaces the default bar look with the progress_bar drawable, sized
                            // by the 160x10dp frame it fills.
                            progressDrawable = context.resources.getDrawable(R.drawable.progress_bar)
                        }

                        anchorProgressTip = ankoView({ BaseTextView(it) }, 0) {
                            singleLine = true
                            gravity = Gravity.CENTER
                            textSizeDimen = R.dimen.third_level_text_size
                            textColorResource = R.color.black
                        }.lparams(wrapContent, wrapContent) {
                            // The tip is centered vertically in the 10dp-high frame and inset 10dp
                            // from its left edge.
                            gravity = Gravity.CENTER_VERTICAL
                            leftMargin = dip(10)
                        }
                    }.lparams(dip(160), dip(10)) {
                        horizontalMargin = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    anchorUpgradeMedal = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        hierarchy.run {
                            setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        }
                    }.lparams(dip(36), dip(18)) {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    anchorLevelQuestion = imageView {
                        // The 15dp question icon ends the progress row and is centered vertically
                        // against the 18dp medals.
                        imageResource = R.drawable.icon_black_question
                    }.lparams(dip(15), dip(15)) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(10)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                anchorUpgradeTip = ankoView({ BaseTextView(it) }, 0) {
                    hide()
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.third_level_text_size
                    textColorResource = R.color.black
                }.lparams(wrapContent, wrapContent) {
                    // A 3dp top margin keeps this tip close under the progress row.
                    topMargin = dip(3)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                anchorBrief = ankoView({ BaseTextView(it) }, 0) {
                    hide()
                    // With single line plus the end ellipsis applied later, a long brief stays on
                    // one line and ends in an ellipsis.
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.gray
                }.lparams(wrapContent, wrapContent) {
                    // 15dp side margins keep the brief text clear of the card edges when it is
                    // wide.
                    horizontalMargin = dip(15)
                    topMargin = dip(15)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }.lparams(matchParent, wrapContent)

            // anchor_dialog_bottom
            anchorDialogBottom = linearLayout {
            }.lparams(matchParent, dip(44))

        }.lparams(dip(290), wrapContent).applyRecursively(TextEllipsizeStyle.instance)
    }
}
