/*
 * Builds a full-screen frame whose only child is the pull-to-refresh layout inflated from
 * empty_pull_to_refresh_ext. Both lateinit fields are assigned inside createView, which returns
 * the frame.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent

class AnchorLocalVideoFragmentUI : AnkoComponent<Any>, IAnchorFragmentUI {

    lateinit var root: FrameLayout
    lateinit var pullRefreshEx: PullToRefreshEx

    override fun createView(ui: AnkoContext<Any>): View = with(ui) {
        root = frameLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            // Unlike the live variant, no recycler view is looked up here.
            pullRefreshEx = include<PullToRefreshEx>(R.layout.empty_pull_to_refresh_ext)
        }
        view
    }
}
