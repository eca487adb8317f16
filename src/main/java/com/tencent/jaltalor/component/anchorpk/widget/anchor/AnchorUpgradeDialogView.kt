/*
 * Builds the upgrade card in code with the Anko DSL inside a RelativeLayout: a 290 dp column whose
 * top section holds a close-button row, a bold nickname, a large level number and a medal image,
 * above a bottom row with a round avatar and a tips bubble. Each child is created by ankoView,
 * configured in its block, sized by lparams, and stored in a lateinit field that the dialog fills
 * later. All those fields are assigned during init, before any caller can reach them. A final
 * applyRecursively pass sets middle ellipsis and no font padding on every TextView in the column.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class AnchorUpgradeDialogView(context: Context) : _RelativeLayout(context) {
    lateinit var leftTopTips: BaseTextView
    lateinit var rightTopBtn: SimpleDraweeView
    lateinit var anchorNick: BaseTextView
    lateinit var anchorLevel: BaseTextView
    lateinit var anchorUpgradeMedal: SimpleDraweeView
    lateinit var anchorDialogTop: LinearLayout
    lateinit var anchorFace: SimpleDraweeView
    lateinit var anchorTips: BaseTextView
    lateinit var anchorDialogBottom: LinearLayout
    init {
        // createDelegate(this) makes this layout the owner, so views declared in the block are
        // added as its own children rather than under a new root.
        AnkoContext.createDelegate(this).apply{
            verticalLayout{
                anchorDialogTop = verticalLayout {
                    backgroundResource = R.drawable.anchor_card_upgrade_bg
                    padding = dip(15)
                    relativeLayout {
                        // It starts GONE, so it takes no room in the header row; a theme argument
                        // of 0 applies no extra theme.
                        leftTopTips = ankoView({ BaseTextView(it) }, 0) {
                            visibility = View.GONE
                        }.lparams(width = wrapContent, height = wrapContent) {
                            alignParentLeft()
                        }
                        // Placeholder and failure both use black_close, so the icon appears
                        // without any image URL being loaded; 5 dp padding on each side of the 25
                        // dp box leaves a 15 dp icon.
                        rightTopBtn = ankoView({ JaltaLorDraweeView(it) }, 0) {
                            val closePadding = dip(5)
                            setPadding(closePadding, closePadding, closePadding, closePadding)
                            with(hierarchy) {
                                setPlaceholderImage(R.drawable.black_close)
                                setFailureImage(R.drawable.black_close)
                            }
                        }.lparams(width = dip(25), height = dip(25))
                        {
                            alignParentRight()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        // horizontalMargin sets the left and right margins together, 10 dp each.
                        horizontalMargin = dip(10)
                        topMargin = dip(10)
                    }

                    // Single line with 35 dp margins on each side; a long name is cut in the
                    // middle by the closing recursive pass.
                    anchorNick = ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        typeface = Typeface.DEFAULT_BOLD
                        gravity =  Gravity.CENTER
                        // DIP units do not follow the user's font-scale setting, unlike sp, so the
                        // 18 size stays fixed.
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        textColorResource = R.color.black
                    }.lparams(width = wrapContent, height = wrapContent) {
                        horizontalMargin = dip(35)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    anchorLevel = ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        typeface = Typeface.DEFAULT_BOLD
                        gravity =  Gravity.CENTER
                        // At 50 dip the level number is the largest element, filled later from the
                        // level value as a string.
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50f)
                        textColorResource = R.color.black
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dip(10)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    anchorUpgradeMedal = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        // FIT_CENTER keeps the medal's aspect ratio inside the 56 by 28 dp box.
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    }.lparams(width = dip(56),height = dip(28)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                }.lparams(width = matchParent, height = wrapContent)
                // A horizontal row: the 30 dp avatar comes first and the tips bubble takes the
                // width left over, less its 5 dp left margin.
                anchorDialogBottom = linearLayout{
                    backgroundResource = R.drawable.anchor_card_upgrade_down_bg
                    leftPadding = dip(20)
                    rightPadding = dip(20)

                    anchorFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        with(hierarchy) {
                            // The circle crop with the live_circle overlay drawn on top gives a
                            // ringed avatar; placeholder and failure share personal_center_head,
                            // so a missing or failed URL shows the default head.
                            setRoundingParams(RoundingParams.asCircle())
                            setOverlayImage(ContextCompat.getDrawable(context, R.drawable.live_circle))
                            setPlaceholderImage(R.drawable.personal_center_head)
                            setFailureImage(R.drawable.personal_center_head)
                        }
                    }.lparams(width = dip(30), height = dip(30)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    anchorTips = ankoView({ BaseTextView(it) }, 0) {
                        // Tips are limited to three lines and drawn on the bubble background, with
                        // colour and size taken from resources.
                        maxLines = 3
                        textColorResource = R.color.anchor_card_upgrade_tips
                        textSizeDimen = R.dimen.normal_level_text_size
                        backgroundResource = R.drawable.anchor_card_upgrade_bubble
                    }.lparams(width = matchParent, height = wrapContent) {
                        leftMargin = dip(5)
                    }
                }.lparams(width = matchParent, height = wrapContent)
            }.lparams(width = dip(290), height = wrapContent)
                // every TextView in the card is ellipsized in the middle and drops its font padding
                .applyRecursively { view ->
                    if (view is TextView) {
                        // applyRecursively visits the column itself and all its descendants, so
                        // this covers every text view in both sections, the hidden one included.
                        view.ellipsize = TextUtils.TruncateAt.MIDDLE
                        view.includeFontPadding = false
                    }
                }
        }
    }
}
