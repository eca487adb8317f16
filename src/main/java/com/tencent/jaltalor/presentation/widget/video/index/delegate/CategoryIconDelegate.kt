/*
 * Creates and binds a RecyclerView row that shows a grid of category icons, as one delegate among
 * AdapterDelegate rows. onCreateViewHolder stacks the icon view, an optional page indicator and a
 * split strip in a white vertical LinearLayout. isForViewType claims ItemViewConfig entries of the
 * category-icon view type, and onBindViewHolder pushes CategoryIconData into the view, sets the
 * row height and sends a report. The from value given at construction steers both the layout and
 * which report, if any, is sent.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.live.CategoryIconData
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.banner.RankBannerIndicator
import com.tencent.jaltalor.presentation.widget.category.CategoryIconView
import com.tencent.jaltalor.presentation.widget.pagerecyclerview.PageListener
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

class CategoryIconDelegate (context: Context, iconClickListener: LiveIndexTitleAdapterDelegate.TitleClickListener?,
                            from: Int) : AdapterDelegate<List<Any>>(){

    companion object {
        const val TAG = "CategoryIconDelegate"
        /**
         * These dp sizes add up in onBindViewHolder to 83 + 15 + 5 = 103dp for a short row.
         */
        const val GRID_VIEW_HEIGHT = 83f // dp
        const val GRID_VIEW_BOTTOM_MARGIN = 15f // dp
        const val SPLIT_HEIGHT = 5f
    }

    var mAdapterType: Int = 0
    private val mIconClickListener = iconClickListener
    private val mContext = context
    private val mFrom = from


    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {

        val container = LinearLayout(mContext)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val gameView = CategoryIconView(mContext, mFrom)
        // The icon view's inner adapter gets the same from value and click listener, so icon taps
        // reach the listener passed to this delegate.
        gameView.mAdapter.from = mFrom
        gameView.mAdapter.mOnTitleClickListener = mIconClickListener
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = DensityUtil.dp2pxInt(mContext, GRID_VIEW_BOTTOM_MARGIN)
        container.addView(gameView,lp)

        // page indicator only for this entry source
        if (mFrom == 71){
            val indicator = RankBannerIndicator(mContext)
            val indicatorLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            indicatorLp.gravity = Gravity.CENTER_HORIZONTAL
            indicator.layoutParams = indicatorLp
            container.addView(indicator)
            // Keeps the indicator in step with the grid: a new page count rebuilds its dots, and a
            // page change selects the matching dot.
            gameView.addPageListener(object : PageListener {
                override fun onPageChanged(pageIndex: Int) {
                    indicator.selectPos(pageIndex)
                }

                override fun onPageCountChanged(pageCount: Int) {
                    indicator.reset(pageCount)
                }

            })
        }
        // A 5dp strip under the grid, and under the indicator when there is one, separates this
        // row from the next.
        val split = View(mContext)
        split.setBackgroundResource(R.drawable.category_icon_split)
        container.addView(split, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mContext, SPLIT_HEIGHT)))
        container.setBackgroundColor(Color.WHITE)
        // The holder keeps the icon view so binding can reach it without searching the container.
        return CategoryIconViewHolder(container,gameView)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Assumes position is inside items; rows that are not ItemViewConfig are never claimed.
        val item = items[position]
        if (item is ItemViewConfig) {
            return item.viewType == ItemViewConfig.VIEW_TYPE_CATEGORY_ICON
        }
        return false
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is CategoryIconViewHolder) {
            val item = items[position]
            // A row whose data is not CategoryIconData is left as it was, and no report is sent
            // for it.
            if (item is ItemViewConfig && item.data is CategoryIconData) {
                val gridViewData = item.data as CategoryIconData
                holder.categoryView.setData(gridViewData)
                // With five icons or fewer, the row gets the fixed 103dp height. With more icons,
                // the row goes back to wrap content.
                if (holder.categoryView.mAdapter.itemCount<=5){
                    // 83 + 15 + 5 = 103dp, converted to pixels for this screen density.
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mContext,GRID_VIEW_HEIGHT + GRID_VIEW_BOTTOM_MARGIN + SPLIT_HEIGHT))
                    holder.itemView.layoutParams = lp
                } else {
                    // Needed because holders are recycled: a holder that earlier showed a short
                    // row would otherwise keep the fixed height.
                    holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // Joins app ids with underscores in list order, e.g. ids 10, 20, 30 give
                // "10_20_30"; an empty list gives an empty string.
                var appstr = ""
                for (i in 0 until gridViewData.iconList.size) {
                    appstr += gridViewData.iconList[i].mAppId

                    if (i < gridViewData.iconList.size - 1) {
                        appstr += "_"
                    }
                }
                // The report is sent on every bind, so a row that scrolls back into view reports
                // again. For from 20, ext0 is "B" when the data type is 1 and "A" otherwise.
                if (mFrom == 20){
                    ReportConfig.newBuilder("100042010011")
                            .setExt0(if (gridViewData.type == 1) "B" else "A")
                            .setContent(appstr)
                            .report()
                } else if (mFrom == 71) {
                    // Anchor ids are joined in the same order as the app ids, so each position in
                    // one string matches the same icon in the other.
                    var anchor: String = ""
                    for (i in 0 until gridViewData.iconList.size) {
                        anchor += gridViewData.iconList[i].mAnchorId

                        if (i < gridViewData.iconList.size - 1) {
                            anchor += "_"
                        }
                    }
                    ReportConfig.newBuilder("105008010011")
                            .setContent(appstr)
                            .setAnchorId(anchor)
                            .report()
                }
            }
        }
    }

    /**
     * Pairs the container row with the icon view that binding updates.
     */
    private class CategoryIconViewHolder(itemView: View, val categoryView: CategoryIconView) : RecyclerView.ViewHolder(itemView)

}
