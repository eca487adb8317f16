/*
 * Builds the special layout used for the row at position 0 as a vertical stack with every child
 * centred horizontally. The top text view gets the time and match name, the larger bold one the
 * description, and the button sits last. These are assigned to the same base-class fields as the
 * normal row, so GroupMatchItemDelegate binds either layout through one path.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class GroupMatchSpecialView(context: Context) : GroupMatchBaseView(context) {
    init {
        AnkoContext.createDelegate(this).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            // Unlike the normal row, this layout has no divider and no fixed height, so it grows
            // with its three stacked views.
            verticalLayout {
                matchTimeTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.today
                    textColorResource = R.color.black
                }.lparams(width = wrapContent, height = wrapContent) {
                    // 20dp above keeps the first line off the top edge. The 20dp side margins keep
                    // it from touching the sides when the joined time and name run long.
                    topMargin = dip(20)
                    horizontalMargin = dip(20)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                matchDes = ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.info_txt
                    singleLine = true
                    // The bold face and first-level size make the description the most prominent
                    // line, as it shows dual_desc here.
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.first_level_text_size
                    textResource = R.string.league_index_tab_link
                    textColorResource = R.color.black
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dip(15)
                }
                matchItemBtn = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.schedule_back_broadcast
                    textColorResource = R.color.black
                    backgroundResource = R.drawable.white_ext_btn_bg
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    // 15dp of space above and below keeps the button clear of the description and
                    // the next row.
                    verticalMargin = dip(15)
                }
            }.lparams(width = matchParent, height = wrapContent)
        }
    }
}
