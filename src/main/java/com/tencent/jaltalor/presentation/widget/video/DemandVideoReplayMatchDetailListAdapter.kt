/*
 * Shows replay-match items through data binding, sizing each row so that two fit across the
 * screen. The width comes from the device width less fixed dp spacing, and padding is set in
 * pixels from dp on every bind. The view model list is a public var, so a caller can swap it but
 * must then notify the adapter.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.databinding.ItemReplayMatchBinding
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel

class DemandVideoReplayMatchDetailListAdapter(var viewModels: ArrayList<ReplayMatchItemViewModel>)  :
    RecyclerView.Adapter<DemandVideoReplayMatchDetailListAdapter.ReplayMatchDetailItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayMatchDetailItemViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemReplayMatchBinding>(LayoutInflater.from(parent.context),
            R.layout.item_replay_match, parent, false)
        return ReplayMatchDetailItemViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: ReplayMatchDetailItemViewHolder, position: Int) {
        val listSize = viewModels.size
        // Positions outside the list leave the row unbound.
        if (position < 0 || listSize <= position) return

        // two items per screen width, minus the side and middle spacing
        val screenWidth = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt() - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30f) -
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
        // Example: 1080px screen at 3x density gives 1080 − 90 − 30 = 960, so each item is 480px
        // wide. Integer division drops any odd pixel.
        val itemWidth = screenWidth / 2
        // The size is written into the existing layout params on every bind, because recycled rows
        // keep the values they had before.
        holder.binding.llReplayMatchItem.layoutParams.width = itemWidth
        holder.binding.llReplayMatchItem.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.binding.llReplayMatchItem.setPadding(
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f),
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 12f),
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f),
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 12f)
        )
        holder.binding.viewModel = viewModels[position]
    }

    class ReplayMatchDetailItemViewHolder(val binding: ItemReplayMatchBinding) : RecyclerView.ViewHolder(binding.root)
}
