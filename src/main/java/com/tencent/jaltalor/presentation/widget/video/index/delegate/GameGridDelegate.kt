/*
 * Lays out up to four game live anchors as equal-width cells in one horizontal row of a recycler
 * list. The delegate claims items whose view type is the grid type and gives each holder a bare
 * horizontal LinearLayout. On bind, it rebuilds that row from the item's anchor list, inflating
 * one data-bound cell per anchor.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.databinding.GameGridItemBinding
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItem
import com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItemViewModel
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

class GameGridDelegate : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // getOrNull keeps an out-of-range position from throwing.
        return items.getOrNull(position) is ItemViewConfig && (items.getOrNull(
            position
        ) as ItemViewConfig).viewType == ItemViewConfig.VIEW_TYPE_GAME_DISPATCH_GRID
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val container = LinearLayout(parent.context)
        container.orientation = LinearLayout.HORIZONTAL
        val holder = GameGridViewHolder(container)

        return holder
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val data = items.getOrNull(position)
        if (data is ItemViewConfig && holder is GameGridViewHolder) {
            // Unchecked cast: the list elements are not verified as GameLiveAnchorItem, so a wrong
            // element type surfaces only when that element is used.
            holder.bindAnchors(data.data as List<GameLiveAnchorItem>)
        }
    }

    private class GameGridViewHolder(val container: LinearLayout) :
        RecyclerView.ViewHolder(container) {
        fun bindAnchors(data: List<GameLiveAnchorItem>) {
            // Holders are recycled, so the row must be cleared first; otherwise cells from the
            // previously bound item would remain.
            container.removeAllViews()
            // At most four anchors are shown in one row
            val anchors = if (data.size > 4) {
                data.take(4)
            } else {
                data
            }
            // Each child has width 0 and weight 1, and weightSum equals the child count, so every
            // cell gets an equal share; e.g. three anchors each take a third of the row. An empty
            // list leaves an empty row.
            container.weightSum = anchors.size.toFloat()
            anchors.forEach {
                container.addView(
                    createAnchorView(container.context, it),
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                )
            }
        }

        fun createAnchorView(ctx: Context, data: GameLiveAnchorItem): View {
            // attachToRoot is false, so container supplies only layout params; bindAnchors
            // attaches the view through addView.
            val inflate = GameGridItemBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                container,false)
            inflate.viewModel = GameLiveAnchorItemViewModel(data,ctx)
            return inflate.root
        }
    }
}
