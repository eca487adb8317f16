/*
 * Lays out a full-screen frame holding a hidden placeholder, a hidden 50dp loading indicator and a
 * relative layout with a 40dp scrolling tab indicator above a paging container. Views are added in
 * that order, so the relative layout is drawn last and covers the other two wherever it paints.
 * Each lateinit field is assigned only inside createView, which returns the root frame.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.viewpager.NoScrollViewPager

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class AnchorVideoDetailActivityUI : AnkoComponent<Any> {
    lateinit var root: FrameLayout
    lateinit var indicator: ScrollIndicatorView
    lateinit var indicatorContainer: FrameLayout
    lateinit var placeHolderView: PlaceHolderView
    lateinit var animatedPathView: CommonLoadingView
    lateinit var videoPager: NoScrollViewPager

    override fun createView(ui: AnkoContext<Any>): View = with(ui) {
        root = frameLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            placeHolderView = ankoView({ PlaceHolderView(it) }, theme = 0) {
                setBlankStr(R.string.anchor_video_blank_data)
                visibility = View.GONE
            }.lparams(matchParent, matchParent)
            // the loading type is applied at construction, before the view's init block runs
            animatedPathView = ankoView({ CommonLoadingView(it).apply { setType(3) } }, theme = 0) {
                // Starts hidden here, whereas the live video fragment UI starts its loading view
                // visible.
                visibility = View.GONE
            }.lparams(dip(50), dip(50)) {
                gravity = Gravity.CENTER
                topMargin = dip(-25)
            }
            relativeLayout {
                // The container wraps its content, so its height comes from its tallest child: the
                // 40dp indicator, not the 1dp line, which gives a 40dp strip.
                indicatorContainer = frameLayout {
                    // The pager's BELOW rule points at this id, so the two must match for the
                    // pager to start under the strip.
                    id = R.id.anchor_video_detail_indicator
                    setBackgroundResource(R.color.trans)

                    indicator = ankoView({ ScrollIndicatorView(it) }, theme = 0) {
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }.lparams(wrapContent, dip(40)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    // The 1dp line is pinned to the bottom of the 40dp strip. Because it is added
                    // after the indicator, it is drawn over the indicator's bottom pixel row.
                    view {
                        id = R.id.bottom_line
                        setBackgroundResource(R.color.third_level_frame_color)
                    }.lparams(matchParent, dip(1)) {
                        gravity = Gravity.BOTTOM
                    }
                }.lparams(matchParent, wrapContent)

                videoPager = ankoView({ NoScrollViewPager(it) }, theme = 0) {
                    id = R.id.anchor_video_detail_pager
                    overScrollMode = View.OVER_SCROLL_NEVER
                    setScrollEnable(true)
                }.lparams(matchParent, matchParent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    addRule(RelativeLayout.BELOW, R.id.anchor_video_detail_indicator)
                }
            }.lparams(matchParent, matchParent)
        }
        view
    }
}
