package com.tencent.jaltalor.presentation.widget.video.tab.ui.hightshow

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.LazyImageView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.ac
import org.jetbrains.anko.ae
import org.jetbrains.anko.ai
import org.jetbrains.anko.at
import org.jetbrains.anko.b_2
import org.jetbrains.anko.c_2
import org.jetbrains.anko.c.a_2
import org.jetbrains.anko.recyclerview.v7._RecyclerView

/**
 * Builds a title row with a right arrow, a list below it, and a divider at the bottom, and keeps
 * references to the parts callers fill in.
 */
class TypeHighlightShowUI : AnkoComponent<Context> {

    /**
     * These are set only inside createView; reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root : ViewGroup

    lateinit var titleContainer : ViewGroup

    lateinit var topicTitle : BaseTextView
    lateinit var rightIcon : LazyImageView

    lateinit var showList : RecyclerView


    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            val rootLayout = org.jetbrains.anko.a_2.a_5.a().invoke(a_2.b.a(a_2.b.a(this), 0)) as _LinearLayout
            rootLayout.apply {
                layoutParams = ViewGroup.LayoutParams(ac.a(), ac.b())
                at.b(this, R.color.white)
                // Lets children draw outside this layout's padding and bounds.
                clipToPadding = false
                clipChildren = false

                val titleLayout = c_2.a_5.j().invoke(a_2.b.a(a_2.b.a(this), 0)) as _LinearLayout
                titleLayout.apply {

                    val title = BaseTextView(a_2.b.a(a_2.b.a(this), 0)).apply {

                        ae.c(this, R.dimen.first_level_text_size)
                        at.f(this, R.string.official_program)
                        ae.d(this, R.color.black)

                    }
                    a_2.b.a(this, title)
                    // Zero width with weight 1 gives the title all the width the icon leaves,
                    // keeping the icon at the right end; the walk below cuts a long title at its
                    // end.
                    title.layoutParams = LinearLayout.LayoutParams(0, ac.b(), 1.0f).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        rightMargin = ai.a(titleLayout.context, 10)
                    }
                    topicTitle = title

                    val icon = LazyImageView(a_2.b.a(a_2.b.a(this), 0)).apply {

                        at.a(this, R.drawable.common_arrow_right)

                    }
                    a_2.b.a(this, icon)
                    icon.layoutParams = LinearLayout.LayoutParams(ai.a(titleLayout.context, 15), ai.a(titleLayout.context, 15)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    rightIcon = icon

                }
                a_2.b.a(this, titleLayout)
                titleLayout.layoutParams = LinearLayout.LayoutParams(ac.a(), ac.b()).apply {
                    ac.a(this, ai.a(rootLayout.context, 15))
                    leftMargin = ai.a(rootLayout.context, 15)
                    rightMargin = ai.a(rootLayout.context, 10)
                }
                titleContainer = titleLayout

                val list = org.jetbrains.anko.recyclerview.v7.a_2.a_5.a().invoke(a_2.b.a(a_2.b.a(this), 0)) as _RecyclerView
                // No overscroll glow at either end of the list.
                list.overScrollMode = View.OVER_SCROLL_NEVER
                a_2.b.a(this, list)
                list.layoutParams = LinearLayout.LayoutParams(ac.a(), ac.b())
                showList = list


                val divider = b_2.a_5.h().invoke(a_2.b.a(a_2.b.a(this), 0)) as View
                at.b(divider, R.color.blank_color)
                a_2.b.a(this, divider)
                divider.layoutParams = LinearLayout.LayoutParams(ac.a(), ai.a(rootLayout.context, 10))

            }
            a_2.b.a(this, rootLayout)
            root = rootLayout
        }
        // The styling walk runs once, after the tree is built, so views added later, such as rows
        // the RecyclerView creates, are not styled by it.
        val view = ui.view
        // Applies the shared text styling to every TextView in the tree
        a_2.b.a(view) { child: View ->
            if (child is TextView) {
                // Drops the extra font padding above and below the text, so the view's height
                // follows the glyphs alone.
                child.includeFontPadding = false
                at.a(child, true)
                child.ellipsize = TextUtils.TruncateAt.END
            }
        }
        return view
    }
}
