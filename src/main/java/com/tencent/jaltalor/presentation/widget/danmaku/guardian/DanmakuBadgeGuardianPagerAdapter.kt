/*
 * Splits a list of guardian medals into ViewPager pages of eight, and shows each page as a
 * four-column grid whose cell width comes from the screen width. refreshGuardianMedals replaces
 * the list and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the
 * pager then drops its pages and rebuilds them through instantiateItem, which takes its slice of
 * the list by page index. Attached grids are tracked in mPageViews so that resetWearList can reach
 * each grid's adapter.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.guardian

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel
import com.tencent.jaltalor.presentation.widget.danmaku.BaseGridView

class DanmakuBadgeGuardianPagerAdapter(private val viewModel: DanmakuBadgeViewModel) : PagerAdapter() {
	companion object {
		const val TAG = "DanmakuBadgeGuardianPagerAdapter"
		const val PAGE_ITEM_COUNT = 8 //每页item的个数
		const val PAGE_COL_COUNT = 4 //每页列数
	}

	private val mGuardianMedals = mutableListOf<FansGuardianMedal>()
	private val mPageViews = ArrayList<BaseGridView>()

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val isPortrait = DeviceInfoUtil.getCurrentScreenOrien(container.context) == Configuration.ORIENTATION_PORTRAIT
		val screenWidth = DeviceInfoUtil.getWidth(container.context).toLong()
		// In landscape the grid is laid out for a fixed 375dp width instead of the full screen
		// width.
		val currentScreenWidth = if (!isPortrait) DensityUtil.dp2px(container.context, 375f).toLong() else screenWidth


		val itemWidthMax = DensityUtil.dp2px(container.context, 75f).toFloat()
		val xSpacing = DensityUtil.dp2px(container.context, 10f).toFloat()
		// Subtracts 10dp padding on each side and three 10dp gaps, splits the rest over four
		// columns, and caps the result at 75dp; e.g. at density 1 and 360px: (360 - 20 - 30) / 4 =
		// 77.5, capped to 75.
		val itemWidth = Math.min((currentScreenWidth - DensityUtil.dp2px(container.context, 10f) * 2 - xSpacing * (PAGE_COL_COUNT - 1)) / PAGE_COL_COUNT, itemWidthMax)

		val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		val gridView = BaseGridView(container.context)
		val gridAdapter = DanmakuBadgeGuardianAdapter(container.context, itemWidth.toInt(), viewModel)
		gridView.layoutParams = layoutParams
		gridView.setNumColumns(PAGE_COL_COUNT)
		gridView.columnWidth = itemWidth.toInt()
		gridView.stretchMode = GridView.STRETCH_SPACING
		gridView.verticalSpacing = xSpacing.toInt()
		gridView.overScrollMode = View.OVER_SCROLL_NEVER
		gridView.adapter = gridAdapter
		//设置列表数据
		val startIndex = position * PAGE_ITEM_COUNT
		// The last page may be partial: with 10 medals, page 1 takes indices 8 up to 10.
		val endIndex = Math.min((startIndex + PAGE_ITEM_COUNT), mGuardianMedals.size)
		gridAdapter.refreshGuardianItems(mGuardianMedals.subList(startIndex, endIndex))
		container.addView(gridView)
		mPageViews.add(gridView)
		return gridView;
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
		// Keeps mPageViews in step with the attached pages, so resetWearList reaches only live
		// grids.
		mPageViews.remove(obj)
	}

	override fun isViewFromObject(view: View, obj: Any) = view == obj

	/**
	 * POSITION_NONE makes every page be recreated after notifyDataSetChanged, so each page
	 * re-slices the new list.
	 */
	override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

	override fun getCount(): Int {
		val size = mGuardianMedals.size
		// Ceiling division: 0 medals give 0 pages, 8 give 1 and 9 give 2.
		return size / PAGE_ITEM_COUNT + if (size % PAGE_ITEM_COUNT != 0) 1 else 0
	}

	fun refreshGuardianMedals(guardianMedals: ArrayList<FansGuardianMedal>?) {
		GLog.i(TAG, "refreshAchieves itemSize=${guardianMedals?.size}")
		mGuardianMedals.clear()
		if (guardianMedals != null) {
			mGuardianMedals.addAll(guardianMedals)
		}
		notifyDataSetChanged()
	}

	/**
	 * A null list is ignored, and the list is pushed only to grids that exist now; pages
	 * instantiated later do not receive this call.
	 */
	fun resetWearList(achieveMedals: ArrayList<FansGuardianMedal>?) {
		GLog.i(TAG, "wearAchieves $achieveMedals")
		if (achieveMedals != null) {
			mPageViews.forEach { view ->
				(view.adapter as DanmakuBadgeGuardianAdapter).resetWearList(achieveMedals)
			}
		}
	}
}
