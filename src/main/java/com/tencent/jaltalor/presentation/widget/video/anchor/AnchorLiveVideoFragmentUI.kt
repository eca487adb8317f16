/*
 * Builds, with Anko, a full-screen frame that stacks an inflated pull-to-refresh layout, a hidden
 * placeholder and a visible 50dp loading indicator, then pulls the recycler view out of the
 * inflated layout. Each public lateinit field is set only inside createView, so reading one before
 * that call throws. The built root frame is what createView returns.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorVideoBaseFragment
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding

class AnchorLiveVideoFragmentUI : AnkoComponent<AnchorVideoBaseFragment>, IAnchorFragmentUI {

    lateinit var root: FrameLayout
    lateinit var pullRefreshEx: PullToRefreshEx
    lateinit var albumList: RecyclerView
    lateinit var placeHolderView: PlaceHolderView
    lateinit var animatedPathView: CommonLoadingView

    override fun createView(ui: AnkoContext<AnchorVideoBaseFragment>): View = with(ui) {
        root = frameLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            topPadding = dip(5)
            pullRefreshEx = include<PullToRefreshEx>(R.layout.pull_to_refresh_ext)
            placeHolderView = ankoView({ PlaceHolderView(it) }, theme = 0) {
                setBlankStr(R.string.anchor_video_blank_data)
                visibility = View.GONE
            }.lparams(matchParent, matchParent)
            // the loading type is applied at construction, before the view's init block runs
            animatedPathView = ankoView({ CommonLoadingView(it).apply { setType(3) } }, theme = 0) {
                visibility = View.VISIBLE
            }.lparams(dip(50), dip(50)) {
                gravity = Gravity.CENTER
                // With CENTER gravity, a -25dp top margin lifts the 50dp box by half its height,
                // so its bottom edge, not its middle, sits on the frame's vertical center.
                topMargin = dip(-25)
            }
        }
        // Looked up only after the frame is built; if the inflated layout has no recycler_view
        // child, the null result fails the RecyclerView cast and throws.
        albumList = (pullRefreshEx as View).findViewById<View>(R.id.recycler_view) as RecyclerView
        view
    }
}
