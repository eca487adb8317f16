/*
 * Builds, in code with Anko, a vertical card with three parts. At the top is a centred date label.
 * Below it is a row holding a team list and a column with a "more" button. At the bottom is an
 * action button. The init block assigns matchTimeTextView, teamRv, moreTeamBtn and matchItemBtn,
 * which are fields inherited from CircleMatchBaseView, so they are ready once the constructor
 * returns. The class also keeps its own handle to the "more" column, so the button and its caption
 * can be reached together.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.recycler
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CircleMatchSpecialView(context: Context): CircleMatchBaseView(context) {
    /**
     * Assigned once in init. It wraps moreTeamBtn and its caption, so changing the container's
     * visibility affects both at once.
     */
    lateinit var moreTeamBtnContainer: ViewGroup

    init {
        // The root fills its parent's width and takes only the height its children need.
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        verticalLayout{
            // Theme argument 0 means no theme override. The label starts with the "today" string
            // and is centred with 20dp side margins.
            matchTimeTextView = ankoView({ BaseTextView(it) }, 0) {
                singleLine = true
                gravity = Gravity.CENTER
                textResource = R.string.today
                textSizeDimen = R.dimen.second_level_text_size
                textColorResource = R.color.black
            }.lparams(wrapContent, wrapContent){
                gravity = Gravity.CENTER_HORIZONTAL
                horizontalMargin = dip(20)
                topMargin = dip(20)
            }

            linearLayout {
                // The recycler is created here with no setup. Without a layout manager and adapter
                // assigned from outside, a RecyclerView shows nothing.
                teamRv = recycler {

                }.lparams(width = wrapContent, height = wrapContent){
                    gravity = Gravity.CENTER_VERTICAL
                }

                // This column sits to the right of the list, 15dp away and 7.5dp down. The grey
                // circle button is stacked above its "more" caption.
                moreTeamBtnContainer = verticalLayout {
                    moreTeamBtn = ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        gravity = Gravity.CENTER
                        textResource = R.string.search_module_team_num_hint
                        textSizeDimen = R.dimen.normal_level_text_size
                        textColorResource = R.color.gray
                        backgroundResource = R.drawable.grey_circle_80px
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    ankoView({ BaseTextView(it) }, 0) {
                        singleLine = true
                        gravity = Gravity.CENTER
                        textResource = R.string.share_more
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = dip(5f)
                    }
                }.lparams(width = wrapContent,height = wrapContent){
                    gravity = Gravity.TOP
                    topMargin = dip(7.5f)
                    leftMargin = dip(15)
                }
            }.lparams(wrapContent, matchParent){
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dip(10)
            }

            // The bottom button keeps 10dp above and 15dp below, which sets the card's bottom
            // padding.
            matchItemBtn = ankoView({ BaseTextView(it) }, 0) {
                singleLine = true
                gravity = Gravity.CENTER
                textResource = R.string.schedule_back_broadcast
                textSizeDimen = R.dimen.second_level_text_size
                textColorResource = R.color.black
                backgroundResource = R.drawable.white_ext_btn_bg
            }.lparams(wrapContent, wrapContent){
                topMargin = dip(10)
                bottomMargin = dip(15)
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }.lparams(matchParent, wrapContent)
    }
}
