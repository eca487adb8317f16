/*
 * Builds one page of the gift panel: an inflated layout with eight fixed containers, each tracked
 * by a holder. updateView fills the holders in order. It creates or swaps a cell only when the
 * holder is empty or the gift's kind has changed, then binds the cell and shows it. Leftover
 * holders are hidden. getView stores this object in the root's tag so the pager adapter can
 * recover it from a recycled view.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.portrait

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.data.FirstRechargeInfo
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.BaseItemView
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.FirstRechargeItemView
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.databinding.GiftPanelViewGridLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

internal class GridView(val context: Context, val panelWidget: GiftPanelWidget) {

    companion object {
        const val VIEW_TYPE_GIFT = 1
        const val VIEW_TYPE_FIRST_RECHARGE = 2
    }

    // one holder per grid cell, eight cells per page
    val holder = Array(8) {
        ItemViewHolder()
    }

    public val binding: GiftPanelViewGridLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_panel_view_grid_layout, null, false)


    init {
        // Holder index i maps to container i+1, so the order of the list fixes the order of cells
        // on the page.
        holder[0].container = binding.viewContainer1
        holder[1].container = binding.viewContainer2
        holder[2].container = binding.viewContainer3
        holder[3].container = binding.viewContainer4
        holder[4].container = binding.viewContainer5
        holder[5].container = binding.viewContainer6
        holder[6].container = binding.viewContainer7
        holder[7].container = binding.viewContainer8

    }

    fun getView(): View {
        return binding.root.apply {
            tag = this@GridView
        }
    }

    /**
     * The list must hold at most eight items, because a ninth would index past the holder array.
     */
    fun updateView(list: List<GiftInfo>) {
        var i = 0

        list.forEach {
            val holder = holder[i]
            obtainItemView(holder.container, it, holder)
            holder.item?.update(it)
            holder.item?.getView()?.show()
            i++
        }

        while (i < 8) {
            // Hidden cells keep their item, so a later page with more gifts reuses them. Holders
            // that never got an item are skipped.
            holder[i].item?.getView()?.hide()
            i++
        }
    }

    private fun obtainItemView(container: ViewGroup?, giftInfo: GiftInfo, holder: ItemViewHolder) {
        val viewType = if (giftInfo is FirstRechargeInfo) {
            VIEW_TYPE_FIRST_RECHARGE
        } else {
            VIEW_TYPE_GIFT
        }

        // Example: a holder with a gift cell that receives a FirstRechargeInfo gets type 2. Since
        // 2 differs from 1, its container is cleared and a first-recharge cell is built.
        if (holder.item == null || holder.viewType != viewType) {
            container?.removeAllViews()
            val view = createItemView(viewType)
            container?.addView(view.getView())
            holder.item = view
            holder.viewType = viewType
        }
    }

    private fun createItemView(viewType: Int): BaseItemView {
        return when (viewType) {
            VIEW_TYPE_FIRST_RECHARGE -> FirstRechargeItemView(context, panelWidget)
            else -> GiftItemView(context, panelWidget)
        }
    }


    /**
     * viewType defaults to the gift type, but it only matters once item is set, because a null
     * item always forces a new cell.
     */
    data class ItemViewHolder(
        var container: ViewGroup? = null,
        var item: BaseItemView? = null,
        var viewType: Int = VIEW_TYPE_GIFT
    )

}
