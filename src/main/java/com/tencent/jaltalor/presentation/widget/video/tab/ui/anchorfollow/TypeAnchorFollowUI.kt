/*
 * Builds, with Anko, a white vertical column holding the anchor RecyclerView and a 10dp strip
 * below it. It records both in root and anchorList, which stay uninitialized until createView
 * runs.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class TypeAnchorFollowUI : AnkoComponent<Context> {
    lateinit var root: ViewGroup
    lateinit var anchorList: RecyclerView

    override fun createView(ui: AnkoContext<Context>): View = ui.run {
        verticalLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            backgroundResource = R.color.white
            root = this

            recyclerView {
                anchorList = this

                clipToPadding = false
                // With clipping off, items can scroll into the 15dp padding and draw outside their
                // own bounds.
                clipChildren = false
                padding = dip(15)
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }.lparams(matchParent, wrapContent)

            view {
                backgroundResource = R.color.blank_color
            }.lparams(matchParent, dip(10))
        }
        // This styles only the TextViews present now. The RecyclerView has no items yet, so rows
        // its adapter adds later are not restyled.
        view.applyRecursively(TextStyleAction.instance)
    }
}
