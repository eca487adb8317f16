/*
 * Splits a flat list of achievement medals into ViewPager pages of up to eight, each shown as a
 * four-column grid with its own DanmakuBadgeAchieveAdapter. refreshAchieves replaces the list and
 * calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that call destroys
 * every page and rebuilds it from a fresh slice. Pages stay in mPageViews from instantiateItem
 * until destroyItem, so resetWearList can push wear state into each live grid's adapter without
 * rebuilding pages.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.achieve

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel
import com.tencent.jaltalor.presentation.widget.danmaku.BaseGridView
import io.reactivex.disposables.CompositeDisposable

class DanmakuBadgeAchievePagerAdapter(private val viewModel: DanmakuBadgeViewModel,
                                      private val subscription: CompositeDisposable) : PagerAdapter(){

    companion object {
        const val TAG = "DanmakuBadgeAchievePagerAdapter"

        const val PAGE_COL_COUNT = 4
        const val PAGE_ITEM_COUNT = 8
    }

    /**
     * Backing list for all pages; it is only replaced as a whole in refreshAchieves.
     */
    private val mAchieveMedals = mutableListOf<AchievementItem>()
    /**
     * Live page grids only, so resetWearList never touches a destroyed page.
     */
    private val mPageViews = ArrayList<BaseGridView>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // When the current orientation equals portrait, the device width is used; any other
        // orientation uses a fixed 375dp width.
        val isLandScape: Boolean = DeviceInfoUtil.getCurrentScreenOrien(container.context) == Configuration.ORIENTATION_PORTRAIT
        val screenWidth = if (isLandScape) {
            DeviceInfoUtil.getWidth(container.context).toLong()
        } else {
            DensityUtil.dp2px(container.context, 375f).toLong()
        }
        val itemWidth = DensityUtil.dp2px(container.context, 75f).toFloat()
        val horizontalSpacing = DensityUtil.dp2px(container.context, 10f).toFloat()
        // Cell size is the width left after two 10dp margins and three gaps, split over four
        // columns and capped at 75dp; e.g. at density 3 with 1080px: (1080 - 60 - 90) / 4 = 232.5,
        // capped to 225.
        val itemSize = Math.min((screenWidth - 2 * DensityUtil.dp2px(container.context, 10f) - horizontalSpacing * (PAGE_COL_COUNT - 1)) / PAGE_COL_COUNT, itemWidth)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val gridView = BaseGridView(container.context)
        val adapter = DanmakuBadgeAchieveAdapter(container.context, itemSize.toInt(), this.viewModel, this.subscription)
        gridView.layoutParams = layoutParams
        gridView.numColumns = PAGE_COL_COUNT
        gridView.columnWidth = itemSize.toInt()
        gridView.stretchMode = GridView.STRETCH_SPACING
        gridView.verticalSpacing = horizontalSpacing.toInt()
        gridView.overScrollMode = View.OVER_SCROLL_NEVER
        gridView.adapter = adapter

        // Page slice bounds; e.g. page 2 of 20 medals gives start 16 and end min(24, 20) = 20, so
        // that page holds four items.
        val realStartPosition = position * PAGE_ITEM_COUNT
        val realEndPosition = Math.min(realStartPosition + PAGE_ITEM_COUNT, this.mAchieveMedals.size)
        val pageData = this.mAchieveMedals.subList(realStartPosition, realEndPosition)
        adapter.refreshAchieveItems(pageData)
        container.addView(gridView)
        mPageViews.add(gridView)
        return gridView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
        mPageViews.remove(view)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        // Ceiling division; 17 medals give 2 + 1 = 3 pages, 16 give exactly 2, and an empty list
        // gives 0.
        return this.mAchieveMedals.size / PAGE_ITEM_COUNT + if (this.mAchieveMedals.size % PAGE_ITEM_COUNT != 0) 1 else 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces the pager to treat every existing page as stale, so notifyDataSetChanged
        // recreates all pages with new slices.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * A null list clears every medal, which leaves zero pages.
     */
    fun refreshAchieves(achieveMedals: ArrayList<AchievementItem>?) {
        GLog.i(TAG, "refreshAchieves itemSize=${achieveMedals?.size}")
        this.mAchieveMedals.clear()
        if (achieveMedals != null) {
            this.mAchieveMedals.addAll(achieveMedals)
        }
        this.notifyDataSetChanged()
    }

    /**
     * A null list is ignored; otherwise every live page's adapter gets the same full list.
     */
    fun resetWearList(achieveMedals: ArrayList<AchievementItem>?) {
        GLog.i(TAG, "wearAchieves $achieveMedals")
        if (achieveMedals != null) {
            for (view in this.mPageViews) {
                // The cast holds because instantiateItem gives every tracked grid a
                // DanmakuBadgeAchieveAdapter.
                val adapter = view.adapter as DanmakuBadgeAchieveAdapter
                adapter.resetAchieveItems(achieveMedals)
            }
        }
    }
}
