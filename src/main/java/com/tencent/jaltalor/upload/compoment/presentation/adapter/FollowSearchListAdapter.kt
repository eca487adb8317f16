/*
 * Shows follow-search results in a RecyclerView. Each row inflates the item_follow_search
 * data-binding layout. On every bind, the row gets a fresh FollowSearchItemViewModel built from
 * its item and the adapter's current checked-change listener. refreshData replaces the backing
 * list contents in place and redraws every row.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.databinding.ItemFollowSearchBinding
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.FollowSearchItemViewModel

class FollowSearchListAdapter(val followList: ArrayList<FollowItem> = ArrayList()) : RecyclerView.Adapter<FollowSearchListAdapter.FollowItemViewHolder>() {

    var followItemCheckedChangeListener: IFollowSearchContract.OnFollowItemCheckedChangeListener? = null

    /**
     * An empty list is logged and ignored, so the rows already shown stay on screen. Callers
     * cannot clear the adapter this way.
     */
    fun refreshData(followList: ArrayList<FollowItem>) {
        if (followList.isNullOrEmpty()) {
            GLog.e(TAG, "${this.hashCode()}, refreshData# followList is null or empty!")
            return
        }
        // Copies the elements into the adapter's own list rather than keeping the caller's
        // reference.
        this.followList.clear()
        this.followList.addAll(followList)
        notifyDataSetChanged()
    }

    companion object {
        const val TAG = "FollowSearchListAdapter"
    }

    /**
     * Holds the general ViewDataBinding type, so onBindViewHolder must check for
     * ItemFollowSearchBinding before using its fields.
     */
    class FollowItemViewHolder(val viewBinding: ViewDataBinding)
        : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemFollowSearchBinding>(LayoutInflater.from(parent.context), R.layout.item_follow_search, parent, false)
        return FollowItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return followList.size
    }

    override fun onBindViewHolder(holder: FollowItemViewHolder, position: Int) {
        val dataSize = followList.size
        // Guards against stale positions and unexpected bindings. With 3 items, position 3 returns
        // without binding anything.
        if (position < 0 || dataSize <= position || holder.viewBinding !is ItemFollowSearchBinding) {
            return
        }
        val item = followList[position]
        // update the view model
        holder.viewBinding.viewModel = FollowSearchItemViewModel(item, followItemCheckedChangeListener)
        // A certifiedStatus of 0 hides the badge. Any other value, for example 1 or 2, shows it.
        holder.viewBinding.ivAuthentication.visibility = if(item.certifiedStatus == 0) View.GONE else View.VISIBLE

    }
}
