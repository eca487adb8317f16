/*
 * Builds the auto-finish settings panel with Anko's DSL. It has a header row with a fixed title
 * and a right-aligned timer label. Below that sits a centred horizontal RadioGroup of five option
 * buttons. createView must run before any lateinit field is read. It stores each created view in a
 * public field, so a caller can later change the timer's text and visibility or read and set the
 * group's checked button. Styling shared by the buttons is applied after construction through
 * applyRecursively.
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
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class AutoFinishSettingUI : AnkoComponent<Context> {

    /**
     * Holds the outer vertical layout. It is assigned only once the verticalLayout builder block
     * has finished running.
     */
    lateinit var rootView: ViewGroup

    /**
     * Right-aligned label that starts with the placeholder text 00:00 after hide() is applied. Its
     * text and visibility are left for other code to change.
     */
    lateinit var timerTips: BaseTextView

    /**
     * Group that keeps at most one of the five buttons checked. It tracks them by their resource
     * ids.
     */
    lateinit var autoFinishGroup: RadioGroup

    /**
     * Reading this or any other button field before createView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autoFinishClose: RadioButton

    lateinit var autoFinish15: RadioButton

    lateinit var autoFinish30: RadioButton

    lateinit var autoFinish45: RadioButton

    lateinit var autoFinish60: RadioButton

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            rootView = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                relativeLayout {
                    topPadding = dip(15)
                    // Theme 0 makes ankoView create the view with the surrounding context as is,
                    // without wrapping it in a theme.
                    ankoView({ BaseTextView(it) }, 0) {
                        textResource = R.string.video_play_setting_auto_finish_tips
                        textSizeDimen = R.dimen.play_setting_title_text_size
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_VERTICAL
                    }.lparams(wrapContent, wrapContent) {
                        alignParentLeft()
                    }
                    // Height matchParent lets CENTER_VERTICAL put the timer text on the same line
                    // as the title in this row.
                    timerTips = ankoView({ BaseTextView(it) }, 0) {
                        text = "00:00"
                        hide()
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black_bg_highlight_txt_color
                    }.lparams(wrapContent, matchParent) {
                        alignParentRight()
                    }
                }.lparams(matchParent, wrapContent) {
                    // This margin adds to the row's 15dp top padding, giving 30dp above the title
                    // text.
                    topMargin = dip(15)
                    bottomMargin = dip(5)
                }.applyRecursively { childView ->
                    // Single-line titles: ellipsize at the end and drop the font padding
                    if (childView is BaseTextView) {
                        // applyRecursively also visits the RelativeLayout itself. Only views
                        // passing the BaseTextView check are changed, so both labels in the row
                        // get this treatment.
                        childView.ellipsize = TextUtils.TruncateAt.END
                        childView.includeFontPadding = false
                    }
                }
                // 自动关闭
                autoFinishGroup = radioGroup {
                    // With baseline alignment off, the buttons are placed by their boxes rather
                    // than by text baselines, so their text padding does not shift them vertically
                    // against each other.
                    isBaselineAligned = false
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    autoFinishClose = radioButton {
                        // RadioGroup needs a distinct id on each button to make checking exclusive
                        // and to report checkedRadioButtonId.
                        id = R.id.auto_finish_close
                        gravity = Gravity.CENTER_VERTICAL
                        topPadding = dip(5)
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_close
                        // isSelected sets the view's selected state, not its checked state. So
                        // checkedRadioButtonId stays -1 until check is called, and only styling
                        // that reacts to selection shows this button as the default.
                        isSelected = true
                    }.lparams(wrapContent, dip(18)) {
                        margin = DensityUtil.dp2pxInt(rootView.context, 10.5F)
                        // This runs after margin, so it overrides only left and right. Each button
                        // ends up with 10.5dp above and below and 15dp on each side.
                        horizontalMargin = dip(15)
                    }
                    autoFinish15 = radioButton {
                        id = R.id.auto_finish_15
                        topPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_15
                    }.lparams(wrapContent, dip(18)) {
                        margin = DensityUtil.dp2pxInt(rootView.context, 10.5F)
                        horizontalMargin = dip(15)
                    }
                    autoFinish30 = radioButton {
                        id = R.id.auto_finish_30
                        topPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_30
                    }.lparams(wrapContent, dip(18)) {
                        margin = DensityUtil.dp2pxInt(rootView.context, 10.5F)
                        horizontalMargin = dip(15)
                    }
                    autoFinish45 = radioButton {
                        id = R.id.auto_finish_45
                        topPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_45
                    }.lparams(wrapContent, dip(18)) {
                        margin = DensityUtil.dp2pxInt(rootView.context, 10.5F)
                        horizontalMargin = dip(15)
                    }
                    autoFinish60 = radioButton {
                        id = R.id.auto_finish_60
                        topPadding = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.play_setting_text_size
                        textResource = R.string.video_play_setting_auto_finish_60
                    }.lparams(wrapContent, dip(18)) {
                        margin = DensityUtil.dp2pxInt(rootView.context, 10.5F)
                        horizontalMargin = dip(15)
                    }
                }.lparams(wrapContent, wrapContent) {
                    // Centres the group horizontally in the vertical layout. The 5dp leftMargin
                    // shifts it 5dp right of the true centre.
                    gravity = Gravity.CENTER_HORIZONTAL
                    leftMargin = dip(5)
                }.applyRecursively { childView ->
                    if (childView is RadioButton) {
                        childView.includeFontPadding = false
                        // Clearing the button drawable removes the radio circle, leaving the
                        // background drawable as the button's only frame.
                        childView.buttonDrawable = null
                        childView.backgroundResource = R.drawable.auto_finish_item_bg
                        // A color state list lets the text color change with the button's state.
                        childView.setTextColor(ContextCompat.getColorStateList(this@verticalLayout.context, R.color.auto_finish_item_text_color))
                    }
                }
            }
        }
        // ui.view is the top-level view added to the AnkoContext, which is the vertical layout
        // built above.
        return ui.view
    }
}
