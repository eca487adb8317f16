/*
 * Supplies the see-more row. The delegate claims FollowAttentionSubLiveNewLiveMoreItem positions
 * and inflates a data-bound layout. On bind it gives that layout a NewLiveMoreViewModel built from
 * the optional click listener and the item, so the layout's own bindings handle display and
 * clicks.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveNewLiveMoreItem
import com.tencent.jaltalor.databinding.ItemNewLiveMoreFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.viewmodels.follow.NewLiveMoreViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

/**
 * ***********************************************************
 * Description：新开播直排 查看更多item
 *
 * **********************************************************
 */
class FollowAttentionSubLiveNewLiveMoreAdapterDelegate(private var newLiveMoreClickListener: IFollowAttentionTabContract.OnNewLiveMoreClickListener? = null) : AdapterDelegate<List<Any>>() {


    override    fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Claims a position only by the runtime type of its item; an out-of-range index throws
        // here.
        return items[position] is FollowAttentionSubLiveNewLiveMoreItem
    }

    override    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val mMviewDataBinding: ItemNewLiveMoreFollowAttentionSubLiveListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_new_live_more_follow_attention_sub_live_list, parent, false)
        return NewLiveMoreViewHolder(mMviewDataBinding)
    }

    override    fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
                                     payloads: List<Any>) {
        val itemData = items[position]
        // Both the item type and the holder type are checked. On a mismatch binding is skipped,
        // and a reused view keeps its earlier view model.
        if (itemData is FollowAttentionSubLiveNewLiveMoreItem && holder is NewLiveMoreViewHolder) {
            // The holder keeps a general ViewDataBinding, so the when narrows it to the generated
            // type that has setViewmodel; any other binding is left unbound.
            when (holder.viewBinding) {
                is ItemNewLiveMoreFollowAttentionSubLiveListBinding -> {
                    // A new view model is created on every bind, so nothing from a previous
                    // position carries over, and a null listener is passed through as is.
                    holder.viewBinding.setViewmodel(NewLiveMoreViewModel(newLiveMoreClickListener, itemData))
                }
            }
        }

    }

    /**
     * 新开播的直排的布局
     */
    class NewLiveMoreViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
