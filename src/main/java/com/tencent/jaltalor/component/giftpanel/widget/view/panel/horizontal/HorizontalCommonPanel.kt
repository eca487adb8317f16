/*
 * Shows one gift tab as a horizontally scrolling row. It switches between a blank placeholder and
 * the RecyclerView depending on whether the tab's list is empty. Lists arrive from BaseGiftPanel's
 * state observer through updateGiftList, which notifies the panel view, feeds the adapter and
 * flips visibility. The blank view's refresh callback posts a PanelEvent to the presenter, and
 * autoSelect scrolls to a requested position, delayed on the dialog's first init.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.horizontal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.PanelParamState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.BaseGiftPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.IGiftPanel
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.GiftPanelViewHorizontalTabBinding
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.GiftBlankView

class HorizontalCommonPanel(
        val context: Context,
        panelWidget: GiftPanelWidget,
        panelTab: GiftPanelTabState.Tab
) : BaseGiftPanel(context, panelWidget, panelTab), IGiftPanel, GiftBlankView.RefreshGiftListener {

    companion object {
        private const val TAG = "GiftPanelComponent.HorizontalCommonPanel"
    }

    /**
     * Inflated with no parent, so the root is attached wherever the caller of getView places it.
     */
    private val binding = DataBindingUtil.inflate<GiftPanelViewHorizontalTabBinding>(
            LayoutInflater.from(context),
            R.layout.gift_panel_view_horizontal_tab,
            null,
            false
    )

    private val adapter = CommonPanelRecyclerAdapter(context, panelWidget, this)

    init {
        // The blank view's refresh control stays hidden; its image is set to 70 dp square below.
        binding.giftBlankView.setIsShowRefresh(false)
        binding.giftBlankView.setOverallRefresh(true)
        binding.giftBlankView.setRefreshListener(this)
        val imgSize = DensityUtil.dp2pxInt(
                BaseApplication.getBaseApplication().application,
                70f
        )
        binding.giftBlankView.setBlankImageSize(imgSize, imgSize)

        binding.giftContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.giftContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a user drag notifies the panel view; scrolls made from code
                // and settling do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    panelWidget.panelView?.onPanelScrolled()
                }
            }
        })

        binding.giftContent.adapter = adapter

        // Starts in the empty state until the first list arrives from the observer.
        resetPanelStatus(true)
    }

    private fun resetPanelStatus(isEmpty: Boolean) {
        if (isEmpty) {
            binding.giftBlankView.visibility = View.VISIBLE
            binding.giftContent.visibility = View.GONE
        } else {
            binding.giftBlankView.visibility = View.GONE
            binding.giftContent.visibility = View.VISIBLE
        }
    }

    override fun getView(): View {
        GLog.i(TAG, "getView")
        return binding.root
    }

    override fun updateGiftList(list: List<GiftInfo>) {
        // The panel view is told before the new data is applied.
        panelWidget.panelView?.onPanelRefresh()
        giftList = list
        adapter.updateGiftList(list)
        // An empty list, such as one from a state with no gift list, shows the blank view.
        resetPanelStatus(giftList.isEmpty())
    }

    override fun onFresh() {
        panelWidget.presenter.postEvent(PanelEvent(1))
    }

    override fun autoSelect(autoSelect: PanelParamState.AutoSelectHelper) {
        // On the dialog's first init, the scroll runs AUTO_SELECT_DELAY (300 ms) later instead of
        // at once; otherwise it runs immediately.
        if (!panelWidget.panelState.isDialogFirstInit) {
            scrollTo(autoSelect)
        } else {
            uiHandler.postDelayed({
                scrollTo(autoSelect)
            }, AUTO_SELECT_DELAY)
        }
    }

    private fun scrollTo(autoSelect: PanelParamState.AutoSelectHelper) {
        val pos = autoSelect.scrollToPos
        // Jumps to the position without a smooth scroll animation.
        binding.giftContent.scrollToPosition(pos)
    }

}
