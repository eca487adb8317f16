/*
 * Builds a 68dp-wide guard entry with Anko whose label and level line switch between the
 * not-guarding and guarding states. createView lays out a centered vertical column: the guard
 * label, then a level text that starts GONE. setGuarding changes the label resource and the level
 * visibility together. setLevel only writes the level text, so a level set while not guarding
 * stays hidden until setGuarding(true). Both setters read lateinit views and throw if they are
 * called before createView.
 */
package com.tencent.jaltalor.presentation.livedata.follow.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/** Guard entry showing the guard label and, while guarding, the guard level. */
internal class GuardLevelEntry : AnkoComponent<Context> {
    lateinit var rootView: View
    /**
     * Public, so callers can change it directly, but every setGuarding call overwrites its text.
     */
    lateinit var guardTxt: BaseTextView
    lateinit var levelTxt: BaseTextView
    /**
     * Returns ui.view, the same frame that is stored in rootView; its initial state matches
     * setGuarding(false).
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(
                        dp(68f),
                        matchParent
                )
                background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        IntArray(2).apply {
                            this[0] = 0xFFAEDEFB.toInt()
                            this[1] = 0xFF74BBFE.toInt()
                        })
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    guardTxt = ankoView({ BaseTextView(it) }, theme = 0) {
                        text = string(R.string.open_guard)
                        textSizeDimen = R.dimen.normal_level_text_size
                        textColorResource = R.color.first_level_text_color
                        singleLine = true
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Starts hidden, matching setGuarding(false). Its initial text remains until
                    // setLevel runs.
                    levelTxt = ankoView({ BaseTextView(it) }, theme = 0) {
                        text = "LV3"
                        textSizeDimen = R.dimen.third_level_text_size
                        textColorResource = R.color.first_level_text_color
                        singleLine = true
                        visibility = View.GONE
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        // Puts a 1dp gap below the label. The gap takes no space while this view
                        // is GONE.
                        topMargin = dp(1f)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER
                }
            }.apply {
                this@GuardLevelEntry.rootView = this
            }
        }
        return ui.view
    }

    /**
     * Each branch sets both the label and the level visibility, so repeated or out-of-order calls
     * always leave the two consistent.
     */
    fun setGuarding(guarding: Boolean) {
        if (guarding) {
            guardTxt.textResource = R.string.guarding
            levelTxt.visibility = View.VISIBLE
        } else {
            guardTxt.textResource = R.string.open_guard
            levelTxt.visibility = View.GONE
        }
    }

    /**
     * Changes only the text, never the visibility, so the new level appears only once guarding is
     * on.
     */
    fun setLevel(level: Int) {
        levelTxt.text = formatLevel(level)
    }

    /**
     * Appends the number right after the localized prefix with no separator; for level 3 the
     * result is that string followed by "3".
     */
    private fun formatLevel(level: Int) =
            "${string(R.string.guard_level)}${level}"
}
