/*
 * Supplies the list row for a FollowAttentionSubLiveEmptyHolderItem. The delegate claims that item
 * type, inflates a data-bound layout into a plain holder, and binds no data, so the row shows only
 * its static layout.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveEmptyHolderItem
import com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

/**
 * ***********************************************************
 * Description：兜底的空view（只有段头没有内容了，这个空view）
 *
 * **********************************************************
 */
class FollowAttentionSubLiveEmptyHolderAdapterDelegate : AdapterDelegate<List<Any>>() {

    override  fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Claims a position only by the runtime type of its item. The index must be in range,
        // because items[position] throws otherwise.
        return items[position] is FollowAttentionSubLiveEmptyHolderItem
    }

    override  fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attach leaves adding the view to the parent to RecyclerView.
        val mMviewDataBinding: ItemEmptyHolderFollowAttentionSubLiveListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_empty_holder_follow_attention_sub_live_list, parent, false)
        return EmptyViewHolder(mMviewDataBinding)
    }

    /**
     * Binds nothing: the holder keeps no per-item state, so reusing it at another position needs
     * no reset.
     */
    override  fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }

    /**
     * 一屏幕空的View
     */
    class EmptyViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
