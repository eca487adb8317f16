/*
 * Builds the portrait gift tab: one inflated layout holds a paged gift grid, a page indicator and
 * a blank view, and only one of grid or blank view is shown at a time. Gift lists come in through
 * updateGiftList, which stores the list, hands it to the lazily created pager adapter and then
 * recomputes visibility and indicator size from the adapter's page count. Refresh taps on the
 * blank view become a PanelEvent posted to the widget's presenter. Paging drags notify the
 * widget's panel view, and autoSelect jumps straight to a requested page.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.portrait

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.PanelParamState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.BaseGiftPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.IGiftPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.style.DarkModePanelStyle
import com.tencent.jaltalor.databinding.GiftPanelViewPortraitTabBinding
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.GiftBlankView

class PortraitCommonPanel(val context: Context, panelWidget: GiftPanelWidget, panelTab: GiftPanelTabState.Tab)
    : BaseGiftPanel(context, panelWidget, panelTab), IGiftPanel, GiftBlankView.RefreshGiftListener {
    /**
     * Inflated with no parent and attachToRoot false, so the root is not attached here; getView
     * hands it to the caller to place.
     */
    private val binding: GiftPanelViewPortraitTabBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.gift_panel_view_portrait_tab, null, false)

    /**
     * Created on first access, which is the adapter assignment in init, so every later use sees
     * the same instance.
     */
    private val pagerAdapter: CommonPanelPagerAdapter by lazy {
        CommonPanelPagerAdapter(context, panelWidget, this)
    }

    init {
        with(binding) {
            giftIndicator.apply {
                // Only a DarkModePanelStyle instance turns dark mode on; any other style, such as
                // LightModePanelStyle, passes false.
                setDark(panelWidget.panelStyle is DarkModePanelStyle)
                setViewPager(giftContent)
            }
            giftBlankView.apply {
                setIsShowRefresh(false)
                setOverallRefresh(true)
                // Refresh requests from the blank view land in onFresh below.
                setRefreshListener(this@PortraitCommonPanel)
            }

            giftContent.apply {
                adapter = pagerAdapter
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // The pixel offset is above zero only while a page is partly dragged off,
                        // so settled callbacks with offset 0 do not notify; a single drag can
                        // still notify many times.
                        if (positionOffsetPixels > 0) {
                            panelWidget.panelView?.onPanelScrolled()
                        }
                    }

                    override fun onPageSelected(position: Int) {

                    }
                })
            }
        }
        // The panel starts in the empty state before any list arrives; this branch never reads the
        // adapter count.
        resetPanelStatus(true)
    }

    /**
     * Empty hides the grid with GONE but the indicator with INVISIBLE, so the indicator keeps its
     * space. Otherwise, with 3 pages the indicator shows and gets synButton(3); with 1 page it
     * stays invisible yet still gets synButton(1).
     */
    private fun resetPanelStatus(isEmpty: Boolean) {
        if (isEmpty) {
            binding.giftBlankView.visibility = View.VISIBLE
            binding.giftContent.visibility = View.GONE
            binding.giftIndicator.visibility = View.INVISIBLE
        } else {
            binding.giftBlankView.visibility = View.GONE
            binding.giftContent.visibility = View.VISIBLE
            // Uses the adapter's page count, not the number of gifts, so the indicator follows
            // however the adapter splits gifts into pages.
            val size: Int = pagerAdapter.count
            binding.giftIndicator.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            binding.giftIndicator.synButton(size)
        }
    }

    override fun getView(): View = binding.root

    override fun updateGiftList(list: List<GiftInfo>) {
        panelWidget.panelView?.onPanelRefresh()
        giftList = list
        // The adapter must be updated before resetPanelStatus, or the page count read there would
        // still reflect the old list.
        pagerAdapter.updateGiftList(giftList)
        // Emptiness is judged by the gift list itself, not by the page count.
        resetPanelStatus(giftList.isEmpty())
    }

    override fun onFresh() {
        panelWidget.presenter.postEvent(PanelEvent(1))
    }

    /**
     * Jumps without animation. While the dialog is on its first init the jump waits 300 ms on
     * uiHandler; otherwise it happens at once.
     */
    override fun autoSelect(autoSelect: PanelParamState.AutoSelectHelper) {
        if (!panelWidget.panelState.isDialogFirstInit) {
            binding.giftContent.setCurrentItem(autoSelect.pageNum, false)
        } else {
            uiHandler.postDelayed({
                binding.giftContent.setCurrentItem(autoSelect.pageNum, false)
            }, 300L)
        }
    }

    companion object {
        private const val TAG = "GiftPanelComponent.PortraitCommonPanel"
        const val ITEM_PANEL_TOTAL_COUNT = 8
    }
}
