/*
 * Builds a horizontal gift-target row with three parts: a 47 dp all-seats cell from
 * GiftTargetSelectUI, a thin divider, and an audience RecyclerView. createView must run first,
 * because it fills the lateinit fields that the two selection methods read. Each method writes
 * selection state into the list's AudienceListAdapter, then calls notifyDataSetChanged so that
 * every row rebinds. The methods are alternatives. One sets the all flag and drops the index, and
 * the other clears the flag and sets an index.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.addAnko
import com.tencent.jaltalor.kotlin.anko.recycler

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.view

class GiftTargetPanelUI : AnkoComponent<Context> {

    lateinit var rootView: LinearLayout
    lateinit var audiencesList: RecyclerView
    lateinit var allSeats: GiftTargetSelectUI

    /**
     * audiencesList must already hold an AudienceListAdapter, because a null or different adapter
     * makes this cast throw. The index is reset to -1 whether the all-seats state turns on or off.
     */
    fun changeAllSeatState(select: Boolean) {
        (audiencesList.adapter as AudienceListAdapter).let {
            it.allSelect = select
            it.selectIndex = -1
            it.notifyDataSetChanged()
        }
    }

    fun selectTarget(index: Int, openPanel: Boolean) {
        (audiencesList.adapter as AudienceListAdapter).let {
            it.allSelect = false
            it.selectIndex = index
            it.notifyDataSetChanged()
            // Scrolling is checked only when the caller is opening the panel. Otherwise only the
            // highlight changes.
            if (openPanel) {
                it.checkIfNeedScroll(index)
            }
        }
    }

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        rootView = linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, dimen(R.dimen.voice_gift_select_panel_height))
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            allSeats = GiftTargetSelectUI(true)
            addAnko(allSeats, ui.owner)
                    .lparams {
                        width = dip(47)
                        height = dip(47)
                        leftMargin = dip(24f)
                        rightMargin = dip(12f)
                    }
            // After the all-seats cell is added, its defaults are overridden with the full label
            // text and the unselected drawables. Circle rounding is removed and the image is
            // fitted to the centre.
            with(allSeats) {
                label.text = context.getString(R.string.voice_room_index_label_for_all_full)
                label.backgroundResource = R.drawable.voice_audience_label_rect_unselect
                userFace.setActualImageResource(R.drawable.voice_gift_all_unselect)
                userFace.hierarchy.setRoundingParams(null)
                userFace.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }
            relativeLayout {
                view {
                    backgroundResource = R.drawable.voice_gift_target_all_divide
                }.lparams(dip(12), dip(40)) {
                    centerVertically()
                }
                audiencesList = recycler(GiftTargetListInit).lparams {
                    width = matchParent
                    height = dip(47f)
                }
            }.lparams(matchParent, dip(47))
        }
        // This styles each BaseTextView in the tree built so far. List rows that the adapter
        // creates later are not reached by this call.
        ui.view.applyRecursively(GiftTargetTextStyler)
    }
}
