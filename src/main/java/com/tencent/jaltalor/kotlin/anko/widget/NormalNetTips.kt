/*
 * Builds a full-screen black overlay with a centred vertical group that holds a tip text and,
 * below it, a play button. The frame gets the project's hide extension right after it is made,
 * before its children are added. createView assigns only rootView, netTips and playBtn. Reading
 * one of those before createView runs, or reading another lateinit field that nothing has set,
 * throws UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.kotlin.anko.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.extensions.hide

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class NormalNetTips : AnkoComponent<Context> {

    /**
     * This is the frame built first inside the Anko context, so it is also the view that
     * createView returns.
     */
    lateinit var rootView: ViewGroup

    lateinit var netTips: BaseTextView

    lateinit var flowTips: BaseTextView

    lateinit var durationTips: BaseTextView

    lateinit var playBtn: BaseTextView

    var playCallBack: ((Boolean) -> Unit)? = null

    companion object {

        const val TAG = "NormalNetTips"
    }

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            rootView = frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                backgroundColorResource = R.color.black
                hide()
                verticalLayout{
                    id = R.id.net_tips_content
                    // A theme of 0 makes ankoView use no extra theme. The text is capped at three
                    // lines and ends in an ellipsis.
                    netTips = ankoView({ BaseTextView(it) }, 0) {
                        textResource = R.string.net_tips_flow
                        maxLines = 3
                        ellipsize = TextUtils.TruncateAt.END
                        horizontalPadding = dip(20)
                        textColorResource = R.color.black_bg_first_level_text_color
                        textSizeDimen = R.dimen.first_level_text_size
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    // The style is passed to BaseTextView's constructor and also to ankoView as
                    // the theme, so the button takes its look from R.style.BlackBgWhiteMinBtn.
                    playBtn = ankoView({ BaseTextView(it, null, R.style.BlackBgWhiteMinBtn) }, R.style.BlackBgWhiteMinBtn) {
                        textResource = R.string.play

                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        // The 14dp margin keeps the button apart from the tip text above it.
                        topMargin = dip(14)
                    }
                }.lparams(wrapContent, wrapContent) {
                    // Centres the vertical group inside the full-screen frame on both axes.
                    gravity = Gravity.CENTER
                }
            }
        }
        // ui.view is the frame assigned to rootView, because it is the first view added to this
        // context.
        return ui.view
    }
}
