/*
 * An adapter delegate for list entries tagged with the bagua view type. Each holder wraps an
 * EntertainmentViewModel, and the model's binding root becomes the item view. On bind, entries
 * carrying BaguaListData send a fixed report event and then hand their data to the view model.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.data.model.live.BaguaListData
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

class EntertainmentDelegate(private val context: Context) : AdapterDelegate<List<*>>() {

    var adapterType: Int = 0

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // getOrNull and the safe cast make out-of-range positions and non-ItemViewConfig items
        // return false instead of throwing.
        return (items.getOrNull(position) as? ItemViewConfig)?.viewType == ItemViewConfig.VIEW_TYPE_BAGUA
    }

    /**
     * apply runs bindView(parent) before the holder constructor reads binding.root, so the binding
     * exists by then.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            EntertainmentViewHolder(EntertainmentViewModel(context).apply { bindView(parent) })

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        // Out-of-range positions and foreign holders are ignored silently.
        if (position < 0 || position >= items.size) return
        if (holder !is EntertainmentViewHolder) return
        val item = items[position]

        if (item is ItemViewConfig && item.data is BaguaListData) {
            // Fires on every bind, including rebinds when the item scrolls back into view.
            ReportConfig.newBuilder("105029010141").report()
            holder.viewModel.bindData(item.data as BaguaListData, context)
        }
    }

    private class EntertainmentViewHolder(var viewModel: EntertainmentViewModel)
        : RecyclerView.ViewHolder(viewModel.binding.root)

    companion object {
        private const val TAG = "EntertainmentDelegate"
    }
}
