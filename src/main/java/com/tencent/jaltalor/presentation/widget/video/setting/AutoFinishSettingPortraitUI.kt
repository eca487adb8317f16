/*
 * Builds a full-screen portrait panel with the Anko DSL for choosing an auto-finish option: a back
 * image at the top left, a centred tips row, and a horizontal row of five radio buttons.
 * createView assigns every lateinit field while it builds the views, so callers must call it
 * before they read any field. After that, the fields give callers direct handles for adding
 * listeners, changing the selection or showing the timer text. Two applyRecursively passes run
 * after their container is built and style all BaseTextView and RadioButton children the same way.
 * The returned view is the root frame layout.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.widget.LazyImageView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class AutoFinishSettingPortraitUI : AnkoComponent<Context> {
    lateinit var rootView: ViewGroup
    lateinit var closeUI: LazyImageView
    lateinit var timerTips: BaseTextView
    lateinit var autoFinishGroup: RadioGroup
    lateinit var autoFinishClose: RadioButton
    lateinit var autoFinish15: RadioButton
    lateinit var autoFinish30: RadioButton
    lateinit var autoFinish45: RadioButton
    lateinit var autoFinish60: RadioButton
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            rootView = frameLayout {
                // MATCH_PARENT on both axes makes the panel cover the whole parent, so the dark
                // background hides the video beneath it.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                backgroundResource = R.color.alpha_cc_black

                // Theme 0 tells ankoView to use the given context as it is, with no themed
                // wrapper.
                closeUI = ankoView({ LazyImageView(it) }, theme = 0) {
                    imageResource = R.drawable.top_back_left_selector_white
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(10)
                    leftMargin = dip(5)
                    // In a FrameLayout, NO_GRAVITY resolves to top and left, so the margins place
                    // the back image 10dp down and 5dp in from the corner.
                    gravity = Gravity.NO_GRAVITY
                }

                relativeLayout {
                    // The tips row and the radio group are siblings in the frame layout and are
                    // both centred, so their top margins are all that keeps them apart.
                    id = R.id.auto_finish_tips_root
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        // This id must be set, because the timer's RIGHT_OF rule below refers to
                        // it.
                        id = R.id.auto_finish_tips
                        textResource = R.string.video_play_setting_auto_finish_tips
                        textSizeDimen = R.dimen.normal_level_text_size
                        textColorResource = R.color.white
                    }.lparams(wrapContent, wrapContent)

                    /**
                     * 默认隐藏
                     */
                    timerTips = ankoView({ BaseTextView(it) }, theme = 0) {
                        id = R.id.auto_finish_time
                        // This is the initial text only.
                        text = "00:00"
                        hide()
                        textSizeDimen = R.dimen.normal_level_text_size
                        textColorResource = R.color.black_bg_highlight_txt_color
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = dip(10)
                        // This places the timer to the right of the tips text with a 10dp gap, on
                        // the same row.
                        addRule(RelativeLayout.RIGHT_OF, R.id.auto_finish_tips)
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER
                    // With CENTER gravity, a top margin of -21dp moves the row 21dp above true
                    // centre. The radio group's +13dp moves the buttons 13dp below it, so the two
                    // sit 34dp apart around the middle.
                    topMargin = dip(-21)
                }.applyRecursively { childView ->
                    (childView as? BaseTextView)?.let { baseTextView ->
                        baseTextView.ellipsize = TextUtils.TruncateAt.END
                        // Long tips are cut off with an ellipsis at the end instead of wrapping.
                        baseTextView.includeFontPadding = false
                    }
                }

                /**
                 * 默认是 关闭
                 * PS，所有的includeFontPadding都是用来去掉padding的
                 */
                autoFinishGroup = radioGroup {
                    // Turning off baseline alignment stops the horizontal layout from lining the
                    // buttons up by text baseline, so each 22dp button is positioned by its box.
                    isBaselineAligned = false
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL

                    //关闭
                    autoFinishClose = radioButton {
                        id = R.id.auto_finish_close
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalPadding = dip(5)
                        textSizeDimen = R.dimen.normal_level_text_size
                        textResource = R.string.video_play_setting_auto_finish_close
                        // isSelected sets the view's selected state, which is separate from the
                        // RadioGroup checked state. checkedRadioButtonId stays -1 until check is
                        // called.
                        isSelected = true
                    }.lparams(wrapContent, dip(22)) {
                        // Outer buttons get a 7.5dp margin only on their inner side and middle
                        // buttons get it on both sides. Neighbours are therefore 15dp apart, with
                        // no extra space at the row's ends.
                        rightMargin = DensityUtil.dp2pxInt(rootView.context, 7.5f)
                    }

                    autoFinish15 = radioButton {
                        id = R.id.auto_finish_15
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.normal_level_text_size
                        textResource = R.string.video_play_setting_auto_finish_15
                    }.lparams(wrapContent, dip(22)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 7.5f)
                    }

                    autoFinish30 = radioButton {
                        id = R.id.auto_finish_30
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.normal_level_text_size
                        textResource = R.string.video_play_setting_auto_finish_30
                    }.lparams(wrapContent, dip(22)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 7.5f)
                    }

                    autoFinish45 = radioButton {
                        id = R.id.auto_finish_45
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.normal_level_text_size
                        textResource = R.string.video_play_setting_auto_finish_45
                    }.lparams(wrapContent, dip(22)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 7.5f)
                    }

                    autoFinish60 = radioButton {
                        id = R.id.auto_finish_60
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.normal_level_text_size
                        textResource = R.string.video_play_setting_auto_finish_60
                    }.lparams(wrapContent, dip(22)) {
                        leftMargin = DensityUtil.dp2pxInt(rootView.context, 7.5f)
                    }
                }.lparams(matchParent, wrapContent) {
                    // MATCH_PARENT width together with CENTER_HORIZONTAL gravity centres the row
                    // of buttons across the panel.
                    gravity = Gravity.CENTER
                    topMargin = dip(13)
                }.applyRecursively { child ->
                    (child as? RadioButton)?.let { radioButton ->
                        radioButton.includeFontPadding = false
                        // Removing the radio circle leaves the background drawable as the only
                        // visual sign of each button's state.
                        radioButton.buttonDrawable = null
                        radioButton.backgroundResource = R.drawable.auto_finish_item_bg
                        // A colour state list lets the text colour follow each button's state
                        // along with its background.
                        radioButton.setTextColor(ContextCompat.getColorStateList(context, R.color.auto_finish_item_text_color))
                    }
                }
            }
        }
        // ui.view is the first view added to the AnkoContext, which here is the root frame layout.
        return ui.view
    }
}
