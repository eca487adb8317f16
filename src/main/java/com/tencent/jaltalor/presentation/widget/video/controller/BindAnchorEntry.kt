/*
 * Builds a horizontal strip of anchor entries inside a horizontally scrolling view and fills it
 * from a list of anchor data. createView has to run first, because it creates the container that
 * addAnchors later clears and refills. Each entry is a BindAnchorEntryItem that gets its own Anko
 * view and is appended in list order. The anchor id passed to the constructor decides which
 * entries are selected. It is also attached to the report sent when the user starts scrolling.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.customHorizontalScrollView
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.presentation.widget.CustomHorizontalScrollView
import com.tencent.jaltalor.presentation.widget.video.BindAnchorEntryItem
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout

/**
 * The anchor id passed here is compared against every item's anchorId in addAnchors, and it is
 * also attached to the scroll report.
 */
class BindAnchorEntry(private val curAnchorId: Long) : AnkoComponent<Context> {

    /**
     * This is set only inside createView, so calling addAnchors before createView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var anchorContainer: LinearLayout

    /**
     * This holds the same outer layout that createView builds, so callers can reach it after
     * creation.
     */
    lateinit var root: LinearLayout

    override fun createView(ui: AnkoContext<Context>): View {
        root = ui.linearLayout {
            backgroundResource = R.drawable.round_14_black_50_bg
            orientation = LinearLayout.HORIZONTAL
            customHorizontalScrollView {
                isHorizontalScrollBarEnabled = false
                // container for the anchor items, filled by addAnchors
                anchorContainer = linearLayout {
                }.lparams {
                    width = wrapContent
                    // The container's width wraps its content and its height is fixed at 25dp.
                    // Once the items are wider than the visible area, the strip scrolls.
                    height = dip(25)
                }
                scrollStateChangeListener = object : CustomHorizontalScrollView.OnScrollStateChangeListener {
                    override fun onScrollStart() {
                        // A report is sent at the start of each scroll gesture, carrying the
                        // current anchor id.
                        ReportConfig.newBuilder("230086020061 ").setAnchorId(curAnchorId).report()
                    }

                    override fun onScrollEnd() {
                    }
                }
            }.lparams(width = wrapContent, height = wrapContent)
        }
        return ui.view
    }


    /**
     * The strip is rebuilt from scratch on every call. An empty list leaves it empty.
     */
    fun addAnchors(context: Context, list: List<BindAnchorItemData>) {
        anchorContainer.removeAllViews()
        list.forEachIndexed { index, bindAnchorItemData ->
            val selected = bindAnchorItemData.anchorId == curAnchorId
            // The last-item flag is true only for the final index. For example, with three items
            // only index 2 gets true.
            val bindAnchorEntryItem = BindAnchorEntryItem(selected, bindAnchorItemData.anchorId, bindAnchorItemData.anchorName, bindAnchorItemData.faceUrl, list.size - 1 == index, curAnchorId)
            // The item is inflated without attaching it to a parent. rootView is only available
            // after this call, and the next line adds it to the container.
            bindAnchorEntryItem.createView(AnkoContext.create(context, false))
            anchorContainer.addView(bindAnchorEntryItem.rootView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
        }
    }

    companion object {
        private const val TAG = "MultiVideo.BindAnchorEntry"
    }
}
