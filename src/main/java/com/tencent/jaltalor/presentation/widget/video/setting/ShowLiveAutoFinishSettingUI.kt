/*
 * Uses Anko to build one horizontal settings row. On the left is a fixed-width column holding a
 * label and a hidden timer text. On the right is a horizontally scrolling radio group of five
 * options, with the close option checked first. createView must run before any public lateinit
 * field is read, since only it assigns them. After each part is built, applyRecursively passes
 * that part and its descendants through TextEllipsizer or ButtonStyler to restyle the text views
 * and radio buttons.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.hide

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class ShowLiveAutoFinishSettingUI : AnkoComponent<Context> {

    /**
     * This is the outermost layout, the same one createView returns. It is assigned at the very
     * start of createView so that the radio buttons' layout params can read rootView.context.
     */
    lateinit var rootView: ViewGroup
    lateinit var timerTips: BaseTextView
    /**
     * Holds the five option buttons, and its checked id starts as R.id.auto_finish_close.
     */
    lateinit var autoFinishGroup: RadioGroup
    lateinit var autoFinishClose: RadioButton
    lateinit var autoFinish15: RadioButton
    lateinit var autoFinish30: RadioButton
    lateinit var autoFinish45: RadioButton
    lateinit var autoFinish60: RadioButton

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.START
            // This must be set before the radio buttons' lparams blocks run. They read
            // rootView.context, and reading an unassigned lateinit property throws
            // UninitializedPropertyAccessException.
            this@ShowLiveAutoFinishSettingUI.rootView = this

            linearLayout {
                orientation = LinearLayout.VERTICAL
                // Only this label and timerTips are BaseTextView instances, so they are the only
                // views the column's TextEllipsizer pass changes.
                ankoView({ BaseTextView(it) }, theme = 0) {
                    textResource = R.string.video_play_setting_auto_finish_tips
                    textSizeDimen = R.dimen.second_level_text_size
                    textColor = color(R.color.third_level_text_color)
                    gravity = Gravity.CENTER_VERTICAL
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.START
                }
                timerTips = ankoView({ BaseTextView(it) }, theme = 0) {
                    text = "00:00"
                    hide()
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.black_bg_highlight_txt_color
                }.lparams(width = wrapContent, height = wrapContent) {
                    leftMargin = dp(7f)
                }
            }.lparams(width = dip(100), height = wrapContent) {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = dip(15)
            }.applyRecursively(TextEllipsizer.instance)

            // The scroll wrapper lets the option row grow wider than its slot. A weight of 1 gives
            // it the width left over after the 100 dp column and its margins, less its own 30 dp
            // right margin.
            horizontalScrollView {
                isHorizontalScrollBarEnabled = false

                autoFinishGroup = radioGroup {
                    isBaselineAligned = false
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL

                    // isSelected sets only the view's selected state. The checked state comes from
                    // check() at the end of the group block.
                    autoFinishClose = radioButton {
                        id = R.id.auto_finish_close
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalPadding = dip(5)
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_close
                        isSelected = true
                    }.lparams(width = wrapContent, height = dip(18)) {
                        rightMargin = dip(5)
                        verticalMargin = dip(15)
                    }

                    autoFinish15 = radioButton {
                        id = R.id.auto_finish_15
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_15
                    }.lparams(width = wrapContent, height = dip(18)) {
                        // Each timed option gets 10.5 dp on both sides. That leaves 21 dp between
                        // neighbouring timed options and 5 + 10.5 = 15.5 dp after the close
                        // button. The fractional value is passed to DensityUtil.
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 10.5f)
                        verticalMargin = dip(15)
                    }

                    autoFinish30 = radioButton {
                        id = R.id.auto_finish_30
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_30
                    }.lparams(width = wrapContent, height = dip(18)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 10.5f)
                        verticalMargin = dip(15)
                    }

                    autoFinish45 = radioButton {
                        id = R.id.auto_finish_45
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_45
                    }.lparams(width = wrapContent, height = dip(18)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 10.5f)
                        verticalMargin = dip(15)
                    }

                    autoFinish60 = radioButton {
                        id = R.id.auto_finish_60
                        horizontalPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_60
                    }.lparams(width = wrapContent, height = dip(18)) {
                        horizontalMargin = DensityUtil.dp2pxInt(rootView.context, 10.5f)
                        verticalMargin = dip(15)
                    }
                    // This runs after all five buttons have been added, so the close button is
                    // already a child of the group when it is checked.
                    check(R.id.auto_finish_close)
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.START
                }.applyRecursively(ButtonStyler(this))
            }.lparams(width = wrapContent, height = wrapContent) {
                weight = 1f
                gravity = Gravity.START
                rightMargin = dip(30)
            }
        }
        // view is the layout added to the AnkoContext, which is the same object stored in
        // rootView.
        view
    }
}
