package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveTitleItem
import com.tencent.jaltalor.databinding.ItemTitleFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.viewmodels.follow.TitleItemViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import org.jetbrains.anko.dip

/**
 * Description:adapter delegates for title
 *
 */
class FollowAttentionSubLiveTitleAdapterDelegate constructor(
        /** title点击监听 */
        private var titleClickListener: IFollowAttentionTabContract.OnTitleClickListener? = null
) : AdapterDelegate<List<Any>>() {

    /**
     * Checks whether this delegate handles the item at the given position.
     * @param items the data source of this adapter
     * @param position the position of the item to check
     * @return true if this delegate handles the item at the given position, otherwise false
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveTitleItem
    }

    /**
     * Responsible for creating a viewHolder for this delegate, this method is only called when delegates are used.
     * @param parent the parent ViewGroup
     * @return ViewHolder created
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTitleFollowAttentionSubLiveListBinding>(LayoutInflater.from(parent.context), R.layout.item_title_follow_attention_sub_live_list, parent, false)
        return TitleViewHolder(binding)
    }

    /**
     * Implement this method to bind the data at the given position to the viewHolder returned by
     * [onCreateViewHolder]
     * @param items the data source of this Adapter
     * @param position the position of the item within the adapter's data source
     * @param holder the ViewHolder to be bound with data
     * @param payloads A non-null list of merged payload
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        // Binding happens only when holder, binding and item types all match. Otherwise the holder
        // keeps whatever it showed before.
        if (holder is TitleViewHolder && holder.viewBinding is ItemTitleFollowAttentionSubLiveListBinding && item is FollowAttentionSubLiveTitleItem) {
            // A fresh view model is set on each bind so a recycled holder shows this item's title
            // and uses the current click listener.
            holder.viewBinding.viewmodel = TitleItemViewModel(item, titleClickListener)
            // setPadding takes pixels. Horizontal padding is 15dp converted for the screen, e.g.
            // 30px at density 2.0. Top and bottom come from the item unconverted, so those values
            // must already be pixels.
            holder.viewBinding.clRootTitle.setPadding(holder.viewBinding.clRootTitle.context.dip(15f), item.paddingTop, holder.viewBinding.clRootTitle.context.dip(15f), item.paddingBottom)
        }
    }

    /**
     * title
     */
    class TitleViewHolder constructor(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
