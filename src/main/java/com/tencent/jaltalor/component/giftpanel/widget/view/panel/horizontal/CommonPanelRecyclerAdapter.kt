/*
 * Backs a horizontal RecyclerView of gifts, using a first-recharge item view for FirstRechargeInfo
 * entries and a regular gift item view for all others. Each item view is wrapped in a centered,
 * fixed-width LinearLayout, and the holder keeps the item view so binding can call update on it.
 * updateGiftList replaces the whole list and redraws every item.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.horizontal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.data.FirstRechargeInfo
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.BaseGiftPanel
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.BaseItemView
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.FirstRechargeItemView
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.DensityUtil

class CommonPanelRecyclerAdapter constructor(
        val context: Context,
        val panelWidget: GiftPanelWidget,
        val basePanel: BaseGiftPanel
) : RecyclerView.Adapter<CommonPanelRecyclerAdapter.ItemViewHolder>() {

    companion object {
        const val VIEW_TYPE_GIFT = 1
        const val VIEW_TYPE_FIRST_RECHARGE = 2

        /**
         * Width of each wrapped item in dp, converted to pixels in wrapView.
         */
        const val ITEM_WIDTH = 100f
    }

    private var giftList: MutableList<GiftInfo> = ArrayList()

    init {
        // Ids equal positions, so the item at position 3 always reports id 3 whatever gift it
        // holds.
        setHasStableIds(true)
    }

    fun updateGiftList(list: List<GiftInfo>) {
        // Clearing and then copying, instead of keeping the caller's list object, means later
        // changes to that object do not reach the adapter unless this method is called again.
        giftList.clear()
        giftList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (giftList[position]) {
            is FirstRechargeInfo -> {
                VIEW_TYPE_FIRST_RECHARGE
            }
            else -> {
                VIEW_TYPE_GIFT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView: BaseItemView = when (viewType) {
            VIEW_TYPE_FIRST_RECHARGE -> {
                FirstRechargeItemView(context, panelWidget)
            }
            else -> {
                GiftItemView(context, panelWidget)
            }
        }

        // The holder's itemView is the wrapper, not the item view itself, so the BaseItemView is
        // passed alongside it.
        val view = wrapView(itemView.getView())

        return ItemViewHolder(itemView, view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.baseItemView.update(giftList[position])
        // Asks for a new layout after update, so the inner view is measured again with the new
        // data inside the wrapper.
        holder.baseItemView.getView().requestLayout()
    }

    private fun wrapView(view: View): View {
        val layout = LinearLayout(view.context)
        layout.gravity = Gravity.CENTER
        // Children may draw beyond the wrapper's bounds and padding.
        layout.clipChildren = false
        layout.clipToPadding = false
        layout.addView(view)

        // Width is fixed at ITEM_WIDTH dp and height follows the RecyclerView.
        val layoutParams = ViewGroup.LayoutParams(DensityUtil.dp2pxInt(view.context, ITEM_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT)
        layout.layoutParams = layoutParams

        return layout
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemViewHolder constructor(
            val baseItemView: BaseItemView,
            view: View
    ) : RecyclerView.ViewHolder(view)

}
