/*
 * Builds the room settings panel with the Anko DSL: a header with a title and close button, a
 * shield row with two toggle buttons, clarity and stream rows whose radio groups start empty, the
 * auto-finish setting, and a bottom row of icon-and-label buttons. createView must run first,
 * because every lateinit field is assigned only there. Callers then fill the radio groups through
 * generateRadioButton. They switch the replay and fullscreen entries with the visibility methods,
 * each of which also switches a paired weighted spacer so the gaps in the bottom row stay even.
 * The CompositeDisposable passed in goes only to ShowLiveAutoFinishSetting.
 */
package com.tencent.jaltalor.presentation.widget.setting

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dimens
import com.tencent.jaltalor.kotlin.anko.setDrawableLeftResource
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.video.setting.ShowLiveAutoFinishSetting

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * 房間設置項UI.
 */
class ShowLiveSettingUI(private val subscriptions: CompositeDisposable) : AnkoComponent<Context> {

    /**
     * Public views that callers can reach once createView has run. Reading one earlier throws
     * UninitializedPropertyAccessException, because lateinit fields are set only inside
     * createView.
     */
    lateinit var closeBtn: View
    lateinit var displayBtn: View
    lateinit var helpBtn: View
    lateinit var reportBtn: View

    /**
     * Holds the whole vertical container (icon plus label), not just the icon.
     */
    lateinit var fullscreenBtn: View

    /**
     * Spacer shown and hidden together with fullscreenBtn by showOrHideFullscreen.
     */
    private lateinit var fullscreenPlaceHolder: View

    /**
     * Starts as GONE and appears only through showOrHideReplay or changeReplayState(true).
     */
    lateinit var replayBtn: View
    /**
     * Kept so changeReplayState can swap the icon and the text between the normal and replaying
     * looks.
     */
    private lateinit var replayImg: LazyImageView
    private lateinit var replayTxt: BaseTextView
    /**
     * Spacer that starts as GONE and follows replayBtn's visibility.
     */
    private lateinit var replayPlaceHolder: View


    /**
     * Both groups are created empty; their options are added later through generateRadioButton.
     */
    lateinit var streamRadioGroup: RadioGroup
    lateinit var clarifyRadioGroup: RadioGroup
    /**
     * These two buttons sit in a plain LinearLayout, not a RadioGroup, so no mutual exclusion
     * applies between them.
     */
    lateinit var disableNotification: RadioButton
    lateinit var disableEffect: RadioButton

    /**
     * Built inside createView with the shared subscriptions, so it exists only after createView
     * has run.
     */
    lateinit var autoFinishSetting: ShowLiveAutoFinishSetting

    /**
     * Returns the root view of the AnkoContext after assigning every lateinit field as a side
     * effect of building the tree.
     */
    @SuppressLint("ResourceType")
    override fun createView(ui: AnkoContext<Context>) = ui.apply {
        // Vertical root that stacks the rows, with 1-pixel dividers between sections.
        linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

            backgroundResource = R.color.trans_opacity
            orientation = LinearLayout.VERTICAL

            // Header, 42dp tall: the title is centered in the whole width and the close icon is
            // pinned 15dp from the start edge.
            frameLayout {
                textView {
                    text = string(R.string.setting)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.first_level_text_size))
                    textColor = color(R.color.black_bg_first_level_text_color)
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER
                }

                // Theme 0 builds the view with the surrounding context as it is, without wrapping
                // it in another theme.
                closeBtn = ankoView({ LazyImageView(it) }, theme = 0) {
                    imageResource = R.drawable.close
                }.lparams(dip(20), dip(20)) {
                    leftMargin = dip(15)
                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                }
            }.lparams(matchParent, dip(42))

            // The height 1 is raw pixels, not dip, so the divider stays one pixel thick on every
            // density.
            view {
                backgroundResource = R.color.black_bg_common_item_divider_color
            }.lparams(matchParent, 1)

            // Shield row, 49dp tall, with a fixed 100dp label column so its content lines up with
            // the rows below.
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                ankoView({ BaseTextView(it) }, theme = 0) {
                    text = string(R.string.shield)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.second_level_text_size))
                    textColor = color(R.color.third_level_text_color)
                }.lparams(dip(100), wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                frameLayout {
                    linearLayout {
                        // buttonDrawable = null removes the standard radio circle, so the checked
                        // state shows only through the left drawable and the color state list.
                        disableNotification = radioButton {
                            buttonDrawable = null
                            setText(R.string.disable_notification)
                            setTextColor(
                                    context.resources.getColorStateList(R.color.auto_finish_item_text_color))
                            textSizeDimen = R.dimen.second_level_text_size
                            compoundDrawablePadding = dip(5)
                            setDrawableLeftResource(R.drawable.disable_button)
                            gravity = Gravity.CENTER_VERTICAL
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                            // The 30dp gap separates the two shield toggles.
                            rightMargin = dip(30)
                        }

                        disableEffect = radioButton {
                            buttonDrawable = null
                            setText(R.string.disable_effect)
                            setTextColor(
                                    context.resources.getColorStateList(R.color.auto_finish_item_text_color))
                            textSizeDimen = R.dimen.second_level_text_size
                            compoundDrawablePadding = dip(5)
                            setDrawableLeftResource(R.drawable.disable_button)
                            gravity = Gravity.CENTER_VERTICAL
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                }.lparams(matchParent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }

            }.lparams(matchParent, dip(49)) {
                leftMargin = dip(15)
            }

            view {
                backgroundResource = R.color.black_bg_common_item_divider_color
            }.lparams(matchParent, 1)

            // Clarity row: the label takes 100dp and the options fill the rest of the width.
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                horizontalPadding = dip(9)
                ankoView({ BaseTextView(it) }, theme = 0) {
                    gravity = Gravity.START
                    text = string(R.string.clarify)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.second_level_text_size))
                    textColor = color(R.color.third_level_text_color)
                }.lparams(dip(100), wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                frameLayout {
                    // Scrolls sideways when there are more options than the width can show; the
                    // scroll bar is hidden.
                    horizontalScrollView {
                        isHorizontalScrollBarEnabled = false
                        clarifyRadioGroup = radioGroup {
                            orientation = LinearLayout.HORIZONTAL
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, dip(36)) {
                topMargin = dip(6)
                leftMargin = dip(15)
            }

            // Stream row, laid out like the clarity row, with only 1dp above it so the two rows
            // read as one block.
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                horizontalPadding = dip(9)
                ankoView({ BaseTextView(it) }, theme = 0) {
                    gravity = Gravity.START
                    text = string(R.string.stream_name)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.second_level_text_size))
                    textColor = color(R.color.third_level_text_color)
                }.lparams(dip(100), wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                frameLayout {
                    horizontalScrollView {
                        isHorizontalScrollBarEnabled = false
                        streamRadioGroup = radioGroup {
                            orientation = LinearLayout.HORIZONTAL
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, dip(36)) {
                topMargin = dip(1)
                bottomMargin = dip(6)
                leftMargin = dip(15)
                rightMargin = dip(30)
            }

            view {
                backgroundResource = R.color.black_bg_common_item_divider_color
            }.lparams(matchParent, 1)

            // The view is created outside the DSL, so lparams here only attaches LinearLayout
            // params. The addView on the next line is what actually puts it into the root.
            autoFinishSetting = ShowLiveAutoFinishSetting(context, subscriptions).lparams(
                matchParent, wrapContent)

            autoFinishSetting.also { addView(it) }

            view {
                backgroundResource = R.color.black_bg_common_item_divider_color
            }.lparams(matchParent, 1)

            // Bottom action row: five icon-and-label buttons separated by four weighted spacers,
            // each 0 wide and 1px tall. Free width is split evenly among whichever spacers are
            // visible.
            linearLayout {
                orientation = LinearLayout.HORIZONTAL

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.video_contrlll_full_screen
                    }.lparams(dip(24), dip(24)) {
                        bottomMargin = dip(9)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.fullscreen
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.third_level_text_color
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(wrapContent, wrapContent).apply {
                    fullscreenBtn = this
                }

                // Weight 1 spacer after fullscreen, kept as fullscreenPlaceHolder so it can be
                // hidden together with the button.
                view {

                }.lparams(0, 1) {
                    weight = 1f
                }.also {
                    fullscreenPlaceHolder = it
                }

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    replayImg = ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.icon_show_replay
                    }.lparams(dip(24), dip(24)) {
                        bottomMargin = dip(9)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    replayTxt = ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.replay
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.third_level_text_color
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    // The replay entry starts hidden; its spacer below is also GONE, so the first
                    // layout has 4 buttons and 3 spacers.
                    visibility = View.GONE
                }.lparams(wrapContent, wrapContent).apply {
                    replayBtn = this
                }

                // Replay's spacer. If it stayed visible while the button was hidden, two spacers
                // would sit side by side and leave a double gap.
                view {
                    visibility = View.GONE
                }.lparams(0, 1) {
                    weight = 1f
                }.also {
                    replayPlaceHolder = it
                }

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.icon_tv_white
                    }.lparams(dip(24), dip(24)) {
                        bottomMargin = dip(9)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.display
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.third_level_text_color
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(wrapContent, wrapContent).apply {
                    displayBtn = this
                }

                // These two spacers have no field, so they are always visible, between display and
                // help and between help and report.
                view {

                }.lparams(0, 1) {
                    weight = 1f
                }

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.setting_icon_help
                    }.lparams(dip(24), dip(24)) {
                        bottomMargin = dip(9)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.help
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.third_level_text_color
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(wrapContent, wrapContent).apply {
                    helpBtn = this
                }


                view {

                }.lparams(0, 1) {
                    weight = 1f
                }

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.setting_icon_report
                    }.lparams(dip(24), dip(24)) {
                        bottomMargin = dip(9)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.report
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.third_level_text_color
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(wrapContent, wrapContent).apply {
                    reportBtn = this
                }

            }.lparams(matchParent, wrapContent) {
                topMargin = dip(25)
                bottomMargin = dip(25)
                leftMargin = dip(30)
                rightMargin = dip(30)
            }
        }
    }.view

    /**
     * Creates a fixed-size 50x17dp option button, adds it to the given group and returns it.
     * RadioGroup reports and sets the selection by view id, so checkId is what callers later see
     * as the checked id, and each button in one group needs its own id.
     */
    fun generateRadioButton(
        group: RadioGroup,
        checkId: Int, txt: String
    ): RadioButton = RadioButton(group.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(dip(50), dip(17))).apply {
            rightMargin = dip(14)
        }
        id = checkId
        backgroundResource = R.drawable.show_live_setting_item_bg
        // Hides the radio circle, so the checked state shows only through the background drawable
        // and the text color state list.
        buttonDrawable = null
        text = txt
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.second_level_text_size))
        setTextColor(context.resources.getColorStateList(R.color.auto_finish_item_text_color))
        gravity = Gravity.CENTER
    }.also {
        // Adding it here means callers get a button that is already attached, so they must not add
        // it to the group again.
        group.addView(it)
    }

    /**
     * With true, the replay entry is shown and switched to the highlighted icon, the replaying
     * text and the highlight color. With false, only the normal icon, text and color come back;
     * visibility is left unchanged, so a shown entry stays shown. Hiding it needs
     * showOrHideReplay(false).
     */
    fun changeReplayState(isReplay: Boolean) {
        if (isReplay) {
            showOrHideReplay(true)

            replayImg.setImage(R.drawable.icon_show_replay_selected)
            replayTxt.setText(R.string.replaying)
            replayTxt.textColorResource = R.color.black_bg_highlight_txt_color
        } else {
            replayImg.setImage(R.drawable.icon_show_replay)
            replayTxt.setText(R.string.replay)
            replayTxt.textColorResource = R.color.third_level_text_color
        }
    }

    /**
     * Switches the button and its spacer together so the spacing stays even. With replay and
     * fullscreen shown there are 5 buttons and 4 spacers; hiding replay gives 4 buttons and 3
     * spacers sharing the free width.
     */
    fun showOrHideReplay(isShow: Boolean) {
        if (isShow) {
            replayBtn.visibility = View.VISIBLE
            replayPlaceHolder.visibility = View.VISIBLE
        } else {
            replayBtn.visibility = View.GONE
            replayPlaceHolder.visibility = View.GONE
        }
    }

    /**
     * Works like showOrHideReplay for the fullscreen entry. With both optional entries hidden, 3
     * buttons remain with the 2 spacers that have no field between them.
     */
    fun showOrHideFullscreen(isShow: Boolean) {
        if (isShow) {
            fullscreenBtn.visibility = View.VISIBLE
            fullscreenPlaceHolder.visibility = View.VISIBLE
        } else {
            fullscreenBtn.visibility = View.GONE
            fullscreenPlaceHolder.visibility = View.GONE
        }
    }
}
