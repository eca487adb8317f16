/*
 * Supplies video tab views, each carrying a red dot, for an Indicator strip. refreshItems replaces
 * the tab list and keeps cached views only for titles still present. getView returns the cached
 * view for a title, or builds and caches a new one through RedDotUtils. The selection callbacks
 * only recolour the inner text view, and getRedDotViewByPosition goes through getView to reach a
 * tab's red dot.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.presentation.widget.indicator.Indicator
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.VideoTabGameTabItem
import com.tencent.jaltalor.reddot.IRedDotView
import com.tencent.jaltalor.reddot.RedDotUtils

class VideoTabIndicatorAdapter(context: Context) : Indicator.IndicatorAdapter() {

    private val items: ArrayList<VideoTabGameTabItem> = ArrayList()

    var context: Context = context

    /**
     * The cache is keyed by title rather than tab id, so tabs that share a title share one view.
     */
    private var cache: HashMap<String, View> = HashMap()

    fun refreshItems(items: List<VideoTabGameTabItem>) {
        if (!Checker.isEmpty(items)) {
            this.items.clear()
            this.items.addAll(items)
            // Swapping the map and then copying back keeps only the views whose titles survive the
            // refresh.
            val temp = cache
            cache = HashMap()
            this.items.forEach { tabItem ->
                temp[tabItem.title]?.let {
                    cache[tabItem.title] = it
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return if (position in 0..(items.size - 1)) {
            val item = items[position]
            generateTextView(item, context)
        } else {
            View(context)
        }
    }

    private fun generateTextView(tabItem: VideoTabGameTabItem, context: Context): View {
        val view = cache[tabItem.title]
        if (view != null) {
            return view
        }
        val redLayout = RedDotUtils.generateIndicatorItemView(context, R.id.video_tab_indicator_text, tabItem.title)
        if (redLayout != null) {
            // The recommend tab uses the fixed red-dot id, and every other tab id is turned into a
            // game path by RedDotUtils.
            val redDotId = when (tabItem.tabId) {
                VideoTabGameTabItem.VIDEO_TAB_RECOMMEND_TAB_APPID -> "ID_VIDEO_RECOMMEND"
                else -> RedDotUtils.getVideoTabIndicatorGamePath(tabItem.tabId)
            }
            RedDotUtils.setIndicatorRedDotId(redLayout, redDotId)
            cache[tabItem.title] = redLayout
            return redLayout
        } else {
            return View(context)
        }
    }

    override fun onHighLight(pos: Int, view: View?, color: Int) {
        // A null view, or one without the text child, throws TypeCastException instead of being
        // skipped. onReset behaves the same way.
        val tv = view?.findViewById<BaseTextView>(R.id.video_tab_indicator_text) ?: throw TypeCastException(
                "null cannot be cast to non-null type com.tencent.jaltalor.component.common.ui.BaseTextView")
        tv.setTextColor(color)
    }

    override fun onReset(pos: Int, view: View?, color: Int) {
        val tv = view?.findViewById<BaseTextView>(R.id.video_tab_indicator_text) ?: throw TypeCastException(
                "null cannot be cast to non-null type com.tencent.jaltalor.component.common.ui.BaseTextView")
        tv.setTextColor(color)
    }

    /**
     * Because getView serves cached views, this normally returns the red dot of the view already
     * shown, and an uncached title causes a new view to be built and cached. An out-of-range
     * position, or a child that is not an IRedDotView, yields null.
     */
    fun getRedDotViewByPosition(position: Int): IRedDotView? {
        return this.getView(position, null, null).findViewById<View>(R.id.indicator_red_dot) as? IRedDotView
    }
}
