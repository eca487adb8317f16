/*
 * Shows TouTiaoDetailItemViewModel entries in a RecyclerView, each row an inflated data-binding
 * layout whose viewmodel variable is set at bind time. The adapter owns its backing list, and
 * refresh replaces that list wholesale before redrawing every row.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.ItemToutiaoDetailListBinding
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel

class TouTiaoDetailListAdapter(
    val viewModelList: MutableList<TouTiaoDetailItemViewModel> = ArrayList()
) : RecyclerView.Adapter<TouTiaoDetailListAdapter.TouTiaoDetailItemViewHolder>() {

    class TouTiaoDetailItemViewHolder(val binding: ItemToutiaoDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TouTiaoDetailItemViewHolder {
        val itemView: ItemToutiaoDetailListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_toutiao_detail_list,
                parent,
                false
            )
        return TouTiaoDetailItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TouTiaoDetailItemViewHolder, position: Int) {
        val size = this.viewModelList.size
        // Guards against a position outside the backing list; in that case the holder keeps
        // whatever binding it had before.
        if (position >= 0 && size > position) {
            holder.binding.setViewmodel(this.viewModelList[position])
        }
    }

    override fun getItemCount() = this.viewModelList.size

    fun refresh(viewModelList: List<TouTiaoDetailItemViewModel>) {
        // An empty list is ignored instead of clearing the rows, so refresh(emptyList()) after
        // three items still shows those three.
        if (viewModelList.isEmpty()) {
            GLog.w(TAG, hashCode().toString() + "#refresh# viewModelList is empty.")
            return
        }
        // The elements are copied into the owned list rather than keeping the caller's list, so
        // getItemCount always reads this adapter's copy.
        this.viewModelList.clear()
        this.viewModelList.addAll(viewModelList)
        // The whole list was swapped, so every row is redrawn and no item-level change events are
        // computed.
        notifyDataSetChanged()
    }

    companion object {
        const val TAG: String = "TouTiaoDetailListAdapter"
    }
}
