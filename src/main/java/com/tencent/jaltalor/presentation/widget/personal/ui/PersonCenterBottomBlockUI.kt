/*
 * Builds a white RelativeLayout that fills its parent and holds one RecyclerView. The list is
 * left-aligned and vertically centered, with 65dp kept free on the right. bottomSettingRv is
 * assigned only inside createView, so an adapter or layout manager can only be attached to it
 * afterwards.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.recycler
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class PersonCenterBottomBlockUI : AnkoComponent<Context> {

    lateinit var bottomSettingRv: RecyclerView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        relativeLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            backgroundResource = R.color.white
            bottomSettingRv = recycler {
            }.lparams(matchParent, wrapContent) {
                // The list is only as tall as its content, so it sits centered vertically in the
                // parent.
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.CENTER_VERTICAL)
                rightMargin = dip(65)
            }.also {
                // Every item, the last one included, gets a 10dp right offset. That offset is the
                // spacing after each child.
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.right = dip(10)
                    }
                })
            }

        }
        // Returns the RelativeLayout root added to the AnkoContext.
        view
    }
}
