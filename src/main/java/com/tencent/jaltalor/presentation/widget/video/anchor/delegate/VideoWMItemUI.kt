/*
 * Builds, with Anko, one list item: a full-width vertical layout holding two text rows above a
 * recycler view, then makes every text view in it single-line and ellipsized at the end.
 * createView assigns all four lateinit fields, so callers must invoke it before reading any of
 * them, or the access throws.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.recycler

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class VideoWMItemUI : AnkoComponent<Context> {

    lateinit var root: ViewGroup

    lateinit var videoInfo: BaseTextView

    lateinit var videoTitle: BaseTextView

    lateinit var wmList: RecyclerView

    override fun createView(ui: AnkoContext<Context>): View {
        root = ui.verticalLayout {
            // Width fills the parent and height follows the content; dip converts each padding
            // from dp to pixels for the current screen.
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            topPadding = dip(14)
            bottomPadding = dip(5)
            // The 0 passed to ankoView is the theme resource; zero means the view is built without
            // an extra theme wrapper.
            videoInfo = ankoView({ BaseTextView(it) }, 0) {
                horizontalPadding = dip(16)
                textSizeDimen = R.dimen.first_level_text_size
                textColorResource = R.color.black
            }.lparams(matchParent, wrapContent)
            videoTitle = ankoView({ BaseTextView(it) }, 0) {
                horizontalPadding = dip(16)
                textSizeDimen = R.dimen.first_level_text_size
                textColorResource = R.color.second_level_text_color
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(6)
            }
            wmList = recycler {
            }.lparams(matchParent, 0, 1f) {
                topMargin = dip(6)
            }
        }
        // Every text view in the item: no font padding, ellipsized at the end.
        return ui.view.applyRecursively {
            // This runs once, at creation, so text views added to the tree afterwards keep their
            // own settings.
            if (it is TextView) {
                it.includeFontPadding = false
                it.singleLine = true
                it.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
