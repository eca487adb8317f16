/*
 * Builds the normal match row in code with Anko. The row is a 72dp relative layout with a thin
 * divider, the time text at top left, a horizontal team list with a count button beneath it, and
 * the state button on the right. It assigns the matchTimeTextView, teamRv, moreTeamBtn and
 * matchItemBtn fields declared on CircleMatchBaseView, and CircleMatchItemDelegate later writes
 * text, colours, visibility and listeners into them. The texts and colours set here are
 * overwritten on each bind.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.recycler

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class CircleMatchNormalView(context: Context) : CircleMatchBaseView(context) {


    init {
        // The width matches the list so the row spans it, and the height wraps the fixed 72dp
        // inner layout.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The delegate adds the layout built inside this block as this view's child.
        with(AnkoContext.createDelegate(this)) {
            relativeLayout {
                // The 0.5dp divider has no placement rules, so it sits at the row's top-left edge
                // across the full width.
                view{
                    backgroundResource = R.color.blank_color
                }.lparams(width = matchParent, height = dip(0.5f))
                matchTimeTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.today
                    textColorResource = R.color.black
                }.apply {
                    // These RelativeLayout parameters are set directly on the view. They pin the
                    // time text 15dp below the top on the left.
                    setLayoutParams(RelativeLayout.LayoutParams(wrapContent, wrapContent)
                            .apply {
                                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                                topMargin = dip(15)
                            })
                }
                // The 32dp top margin puts the team list and count below the time text. Children
                // are centered vertically in the remaining height, and the count button follows
                // the list with a 3dp gap.
                linearLayout {
                    //team list
                    teamRv = recycler {
                    }.lparams(width = wrapContent, height = wrapContent){
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    //team counts
                    moreTeamBtn = ankoView({ BaseTextView(it) }, theme = 0) {
                        singleLine = true
                        gravity = Gravity.CENTER
                        textSizeDimen = R.dimen.second_level_text_size
                        textResource = R.string.search_module_team_num_hint
                        textColorResource = R.color.gray
                        backgroundResource = R.drawable.grey_circle_40px
                            }.lparams(width = wrapContent, height = wrapContent){
                                leftMargin = dip(3)
                                gravity = Gravity.CENTER_VERTICAL
                            }
                }.lparams(width = wrapContent, height = matchParent){
                    alignParentLeft()
                    topMargin = dip(32)
                }
                //match state btn
                matchItemBtn = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textResource = R.string.schedule_back_broadcast
                    textColorResource = R.color.black
                    backgroundResource = R.drawable.white_ext_btn_bg
                }.apply {
                    setLayoutParams(RelativeLayout.LayoutParams(
                            wrapContent, wrapContent
                    ).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                    })
                }

            }.lparams(width = matchParent, height = dip(72))
        }
    }

}
