/*
 * Builds the stable-entrance row by hand: a white horizontal LinearLayout with two equal-width
 * columns, each a one-line title over a looper view that is 20dp high. createView assigns every
 * lateinit property, so none of them may be read before it runs. The left column is built first,
 * so it comes first in the row.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.stableentrance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.video.tab.ui.SimpleLooperView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * The row of the two stable entrances of the video feed: topics on the left, top videos on the
 * right, each a title over a looper of items.
 */
class TypeStableEntranceUI : AnkoComponent<Context> {

    lateinit var root: ViewGroup
    lateinit var leftContainer: ViewGroup
    lateinit var rightContainer: ViewGroup
    lateinit var leftTitle: TextView
    lateinit var rightTitle: TextView
    lateinit var leftLooperInfo: SimpleLooperView
    lateinit var rightLooperInfo: SimpleLooperView

    override fun createView(ui: AnkoContext<Context>): View {
        val context = ui.ctx
        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            backgroundResource = R.color.white
            setPadding(dip(15), dip(10), dip(15), dip(10))
        }
        // Each call adds a new column to rootLayout and returns its three parts. Width 0 with
        // weight 1 makes the two columns split evenly what is left after the 15dp side paddings.
        fun entrance(): Triple<LinearLayout, TextView, SimpleLooperView> {
            val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context).apply {
                textSizeDimen = R.dimen.first_level_text_size
                textColorResource = R.color.black
                maxLines = 1
            }
            container.addView(title, LinearLayout.LayoutParams(matchParent, wrapContent))
            val looper = SimpleLooperView(context)
            // The looper sits 5dp below the title at a fixed 20dp height, so a column is one title
            // line plus 25dp tall.
            container.addView(looper, LinearLayout.LayoutParams(matchParent, context.dip(20)).apply { topMargin = context.dip(5) })
            rootLayout.addView(container, LinearLayout.LayoutParams(0, wrapContent, 1f))
            return Triple(container, title, looper)
        }
        entrance().let { (c, t, l) -> leftContainer = c; leftTitle = t; leftLooperInfo = l }
        entrance().let { (c, t, l) -> rightContainer = c; rightTitle = t; rightLooperInfo = l }
        // Adding rootLayout to the AnkoContext makes it ui.view, which is returned below; root
        // keeps a direct reference to the same layout.
        ui.addView(rootLayout, null)
        root = rootLayout
        return ui.view
    }
}
