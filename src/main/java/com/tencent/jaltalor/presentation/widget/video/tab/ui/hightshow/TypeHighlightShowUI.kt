/*
 * Builds a white vertical section with three parts: a title row holding a text label and a 15dp
 * arrow icon, a RecyclerView, and a 10dp divider strip at the bottom. createView builds the tree
 * top-down and assigns each lateinit field as soon as its view exists. Callers can therefore read
 * root, titleContainer, topicTitle, rightIcon and showList only after createView has returned. A
 * final pass over the finished tree makes every TextView single-line with end ellipsis.
 */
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
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7._RecyclerView

class TypeHighlightShowUI : AnkoComponent<Context> {

    /**
     * Assigned only near the end of createView; reading it or any other lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var root : ViewGroup

    lateinit var titleContainer : ViewGroup

    lateinit var topicTitle : BaseTextView
    lateinit var rightIcon : LazyImageView

    /**
     * No adapter or layout manager is attached here, so the list shows nothing until one is set on
     * it.
     */
    lateinit var showList : RecyclerView


    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            val rootLayout = _LinearLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply { orientation = LinearLayout.VERTICAL }
            rootLayout.apply {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                backgroundResource = R.color.white
                // Turning off both clipping flags lets children draw past this layout's padding
                // and bounds instead of being cut at the edge.
                clipToPadding = false
                clipChildren = false

                val titleLayout = _LinearLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
                titleLayout.apply {

                    val title = BaseTextView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {

                        textSizeDimen = R.dimen.first_level_text_size
                        textResource = R.string.official_program
                        textColorResource = R.color.black

                    }
                    AnkoInternals.addView(this, title)
                    // Width 0 with weight 1 gives the title all space the icon leaves, so a long
                    // title is ellipsized rather than pushing the arrow out of the row.
                    title.layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1.0f).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        rightMargin = titleLayout.context.dip(10)
                    }
                    topicTitle = title

                    val icon = LazyImageView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {

                        imageResource = R.drawable.common_arrow_right

                    }
                    AnkoInternals.addView(this, icon)
                    // The arrow has a fixed 15x15dp size, converted from dp to pixels with the
                    // title row's context.
                    icon.layoutParams = LinearLayout.LayoutParams(titleLayout.context.dip(15), titleLayout.context.dip(15)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    rightIcon = icon

                }
                AnkoInternals.addView(this, titleLayout)
                titleLayout.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                    // verticalMargin sets both top and bottom to 15dp, spacing the title row from
                    // the section edge and from the list below.
                    verticalMargin = rootLayout.context.dip(15)
                    leftMargin = rootLayout.context.dip(15)
                    rightMargin = rootLayout.context.dip(10)
                }
                titleContainer = titleLayout

                val list = _RecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
                // Disables the overscroll edge effect when the list is scrolled past its ends.
                list.overScrollMode = View.OVER_SCROLL_NEVER
                AnkoInternals.addView(this, list)
                // Height wrapContent sizes the list to its items inside the vertical layout.
                list.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                showList = list


                val divider = View(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
                divider.backgroundResource = R.color.blank_color
                AnkoInternals.addView(this, divider)
                // A full-width strip 10dp tall, drawn in blank_color, closes the section.
                divider.layoutParams = LinearLayout.LayoutParams(matchParent, rootLayout.context.dip(10))

            }
            // Adding rootLayout to the AnkoContext is what makes ui.view return it below.
            AnkoInternals.addView(this, rootLayout)
            root = rootLayout
        }
        val view = ui.view
        // Applies the shared text styling to every TextView in the tree
        AnkoInternals.applyRecursively(view) { child: View ->
            if (child is TextView) {
                // Removing font padding drops the extra space above and below each line of text.
                child.includeFontPadding = false
                child.singleLine = true
                child.ellipsize = TextUtils.TruncateAt.END
            }
        }
        return view
    }
}
