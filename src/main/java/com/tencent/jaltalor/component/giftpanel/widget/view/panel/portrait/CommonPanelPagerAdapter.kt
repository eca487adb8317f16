/*
 * Splits a flat gift list into ViewPager pages of eight gifts each. Each page is a GridView root
 * whose tag holds its GridView. Removed pages go into a recycle bin and are reused before new ones
 * are built. Replacing the list and returning POSITION_NONE makes the pager rebuild every page on
 * each change.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.portrait

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.BaseGiftPanel
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelRecycleBin

internal class CommonPanelPagerAdapter(
    val context: Context,
    val panelWidget: GiftPanelWidget,
    val basePanel: BaseGiftPanel
) : PagerAdapter() {

    private val giftList = mutableListOf<GiftInfo>()

    private val recyclerBin: PanelRecycleBin by lazy { PanelRecycleBin() }


    fun updateGiftList(list: List<GiftInfo>) {
        giftList.clear()
        giftList.addAll(list)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A recycled page came from an earlier instantiateItem, so both paths give a view whose
        // tag can be cast to GridView below.
        val view = recyclerBin.scrapView ?: createView()
        val gridView = (view.tag as GridView)
        gridView.updateView(getSubList(position))

        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        recyclerBin.addScrapView(obj)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return calPageNum(giftList.size)
    }

    private fun getSubList(position: Int): List<GiftInfo> {
        // each page holds eight gifts
        val start = position * 8
        val end = start + 8

        // Example: with 19 gifts, position 2 gives start 16 and end 24, which is clamped to 19, so
        // the last page holds three gifts.
        return giftList.subList(start, if (giftList.size < end) giftList.size else end)
    }

    private fun createView(): View {
        return GridView(context, panelWidget).getView()
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    companion object {

        /**
         * Rounds up: 16 gifts give 2 pages, 17 give 3, and 0 give 0.
         */
        fun calPageNum(size: Int): Int {
            return size / 8 + if (size % 8 == 0) {
                0
            } else {
                1
            }
        }

    }

}
