/*
 * Builds the normal single-line row as a 42dp RelativeLayout inside this view. A thin divider sits
 * along the top, the time is at the left, the description follows it, and the action button is at
 * the right. The three text views are stored in the base-class fields that GroupMatchItemDelegate
 * fills at bind time. Their starting texts only hold the place until the first bind.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class GroupMatchNormalView(context: Context) : GroupMatchBaseView(context) {
    init {
        AnkoContext.createDelegate(this).apply {
            // Gives the row full width and a height that wraps its content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            relativeLayout {
                // The view has no position rules, so it sits at the top-left of the RelativeLayout
                // as a 0.5dp divider spanning the width.
                view {
                    backgroundResource = R.color.blank_color
                }.lparams(width = matchParent, height = dip(0.5f))
                matchTimeTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                    // The id is needed for the rightOf rule on the description below to find this
                    // view.
                    id = R.id.info_time
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.today
                    textColorResource = R.color.black
                }.lparams(width = wrapContent, height = wrapContent) {
                    centerVertically()
                    alignParentLeft()
                }
                matchDes = ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.info_txt
                    singleLine = true
                    // The width is fixed at 110dp and the text is kept to one line, so long names
                    // are cut at the end with an ellipsis.
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.league_index_tab_link
                    textColorResource = R.color.black
                }.lparams(width = dip(110), height = wrapContent) {
                    rightOf(matchTimeTextView)
                    centerVertically()
                    leftMargin = dip(10)
                }
                // The button has no id because no other view is placed relative to it. It is
                // pinned to the right edge and centred vertically.
                matchItemBtn = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.schedule_back_broadcast
                    textColorResource = R.color.black
                    backgroundResource = R.drawable.white_ext_btn_bg
                }.lparams(width = wrapContent, height = wrapContent) {
                    centerVertically()
                    alignParentRight()
                }
            }.lparams(width = matchParent, height = dip(42))
        }
    }
}
