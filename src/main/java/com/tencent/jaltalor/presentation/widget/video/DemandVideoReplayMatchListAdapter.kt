/*
 * Feeds a RecyclerView from a list of replay match item view models: each row is inflated from a
 * data-binding layout, kept in a view holder that holds its binding, and filled by setting the
 * binding's viewModel to the entry at that position. The item count reads viewModels each time, so
 * a replaced or changed list shows only after the adapter is notified.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.ItemReplayMatchBinding
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel

/**
 * 回放房点播列表adapter
 */
class DemandVideoReplayMatchListAdapter(var viewModels: ArrayList<ReplayMatchItemViewModel>) :
    RecyclerView.Adapter<DemandVideoReplayMatchListAdapter.ReplayMatchViewHolder>() {

    class ReplayMatchViewHolder(val binding: ItemReplayMatchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayMatchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding = DataBindingUtil.inflate<ItemReplayMatchBinding>(inflater, R.layout.item_replay_match, parent, false)
        return ReplayMatchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }


    override fun onBindViewHolder(holder: ReplayMatchViewHolder, position: Int) {
        // A position outside the list is skipped, so that row keeps whatever it last showed.
        if (position >= 0 && position < viewModels.size) {
            holder.binding.viewModel = viewModels[position]
        }
    }

}
