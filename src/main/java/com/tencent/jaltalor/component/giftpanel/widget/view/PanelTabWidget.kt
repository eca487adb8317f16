/*
 * Hosts one gift panel per tab inside a ViewPager. Panels are created lazily, cached by tab id in
 * giftPanelMap and reused by later refreshPanel calls. The adapter holds the current ordered panel
 * list. onTabChange makes only the chosen panel's view visible, and onShow passes a pending
 * auto-select to the cached panel for the helper's tab.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.IGiftPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.horizontal.HorizontalCommonPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.portrait.PortraitCommonPanel
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

class PanelTabWidget(
    val context: Context,
    val panelWidget: GiftPanelWidget,
    val viewPager: ViewPager
) :
    IWidget {

    companion object {
        private const val TAG = "GiftPanelComponent.PanelTabWidget"
    }

    /**
     * Keyed by tab.tab; each entry keeps the portrait or horizontal layout chosen when it was
     * created.
     */
    private val giftPanelMap = SparseArray<IGiftPanel>()

    private val pagerAdapter = PanelPagerAdapter()

    init {
        viewPager.adapter = pagerAdapter
        val res = context.resources
        val totalH = if (panelWidget.isPortrait()) {
            res.getDimension(R.dimen.gift_panel_portrait_gift_area_height)
        } else {
            res.getDimension(R.dimen.gift_panel_horizontal_gift_area_height)
        }
        // Reassigning layoutParams applies the new height, which depends on orientation.
        viewPager.layoutParams.apply {
            height = totalH.toInt()
        }.let {
            viewPager.layoutParams = it
        }
    }

    override fun onShow() {
        autoSelect()
    }

    private fun autoSelect() {
        // Does nothing if no panel has been cached yet for the helper's tab.
        if (panelWidget.panelState.checkAutoSelectWithGift()) {
            panelWidget.panelState.autoSelectHelper
                ?.let {
                    giftPanelMap[it.tab.tab]?.autoSelect(it)
                }
        }
    }

    fun refreshPanel(tabList: List<GiftPanelTabState.Tab>) {
        pagerAdapter.refreshData(getPanelByList(tabList))
    }

    fun onTabChange(tabIndex: Int) {
        pagerAdapter.curShow(tabIndex)
    }

    private fun getPanelByList(tabList: List<GiftPanelTabState.Tab>): List<IGiftPanel> {
        val list = mutableListOf<IGiftPanel>()

        for (tab in tabList) {
            list.add(getPanel(tab))
        }

        return list
    }

    private fun getPanel(tab: GiftPanelTabState.Tab): IGiftPanel {
        // A panel is built only on the first request for its tab; later lists reuse the same
        // instance and view.
        if (giftPanelMap[tab.tab] == null) {
            giftPanelMap.put(tab.tab, factoryPaneTab(tab))
        }
        return giftPanelMap[tab.tab]!!
    }

    private fun factoryPaneTab(tab: GiftPanelTabState.Tab): IGiftPanel {
        val isPortrait = panelWidget.isPortrait()
        // Because the result of this when is the return value, it must cover every Tab, so a new
        // Tab needs a branch here.
        return when (tab) {
            GiftPanelTabState.Tab.NORMAL_TAB, GiftPanelTabState.Tab.GUARDIAN_TAB, GiftPanelTabState.Tab.FACE_TAB, GiftPanelTabState.Tab.PACK_TAB, GiftPanelTabState.Tab.ACTIVITY_TAB, GiftPanelTabState.Tab.MATCH_TAB -> {
                if (isPortrait) {
                    PortraitCommonPanel(context, panelWidget, tab)
                } else {
                    HorizontalCommonPanel(context, panelWidget, tab)
                }
            }
        }
    }

    class PanelPagerAdapter : PagerAdapter() {

        private var giftPanelList: List<IGiftPanel> = mutableListOf()

        fun refreshData(list: List<IGiftPanel>) {
            giftPanelList = list
            notifyDataSetChanged()
        }

        /**
         * A position outside the list hides every panel.
         */
        fun curShow(position: Int) {
            giftPanelList.forEachIndexed { index, panel ->
                if (index == position) {
                    panel.getView().show()
                } else {
                    panel.getView().hide()
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = giftPanelList[position].getView()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return giftPanelList.size
        }

        /**
         * Each page's key object is the panel view itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-create all
         * pages, so a replaced list is fully rebuilt.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }
}
