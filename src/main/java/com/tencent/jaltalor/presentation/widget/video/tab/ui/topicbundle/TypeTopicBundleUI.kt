/*
 * Builds a topic bundle card in code with Anko: a vertical column holding a header, a vertically
 * scrolling list and a 10dp gap strip. The header is a RelativeLayout in which two background
 * views are drawn first, and the title, description and video count text are drawn over them. The
 * title, description and count views and the list are kept in four lateinit fields that are only
 * assigned while createView runs. So createView must be called before a binder reads those fields,
 * or the read throws.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.extensions.setTextSizeDip

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignBottom
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class TypeTopicBundleUI : AnkoComponent<Context> {

    /**
     * These four are set inside createView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topicTitle: BaseTextView
    lateinit var topicDesc: BaseTextView
    lateinit var videoCount: BaseTextView
    lateinit var vodList: RecyclerView

    override fun createView(ui: AnkoContext<Context>): View = ui.apply {
        verticalLayout {
            // header: background, title, description and video count
            relativeLayout {
                // Added first so it is drawn beneath every later child and fills the whole header.
                view {
                    backgroundResource = R.drawable.bg_video_topic_header
                }.lparams(matchParent, matchParent)

                // A 15dp strip pinned to the header's bottom edge, drawn over the full background.
                view {
                    backgroundResource = R.drawable.bg_video_topic_header_bottom
                }.lparams(matchParent, dip(15)) {
                    alignParentBottom()
                }

                topicTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.title
                    setTextSizeDip(19f)
                    textColorResource = R.color.black
                    includeFontPadding = false
                    setSingleLine()
                }.lparams {
                    // The count is added later, but RelativeLayout resolves this id rule at layout
                    // time, so a long single-line title stops at the count's left edge.
                    leftOf(R.id.count)
                    alignParentLeft()
                    alignParentTop()
                    topMargin = dip(15)
                    leftMargin = dip(15)
                }

                topicDesc = ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.desc
                    setTextSizeDip(12f)
                    textColorResource = R.color.black
                    includeFontPadding = false
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }.lparams {
                    topMargin = dip(8)
                    below(R.id.title)
                    alignParentLeft()
                    leftMargin = dip(15)
                    // This margin sets the gap between the description and the header's bottom,
                    // which the 15dp strip overlaps.
                    bottomMargin = dip(23f)
                }

                videoCount = ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.count
                    setTextSizeDip(12f)
                    padding = dip(15)
                    includeFontPadding = false
                    textColorResource = R.color.black
                    // The arrow sits at the right end of the count text, 4.5dp from it.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ui.ctx, R.drawable.ic_video_topic_arrow), null)
                    compoundDrawablePadding = dip(4.5f)
                }.lparams {
                    // This rule relies on topicTitle having its id set to R.id.title above.
                    alignBottom(topicTitle)
                    alignParentRight()
                }
            }

            vodList = recyclerView {
                // Vertical and not reversed, so items run top to bottom in adapter order.
                layoutManager = LinearLayoutManager(ui.ctx, LinearLayoutManager.VERTICAL, false)
            }.lparams(matchParent, wrapContent) {
                bottomMargin = dip(15)
            }

            // This strip uses blank_color to separate the card from whatever follows it.
            view {
                backgroundColorResource = R.color.blank_color
            }.lparams(matchParent, dip(10))
        }
    }.view
}
