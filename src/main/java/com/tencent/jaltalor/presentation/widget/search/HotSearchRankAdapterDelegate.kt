/*
 * Lets the search results list show a HotSearchRank entry as one nested, horizontally scrolling
 * RecyclerView. Each created holder builds its own HotSearchRankAdapter and keeps it, so binding
 * only hands the entry's rankItems to that adapter. Spacing between cards comes from
 * ItemDecoration, which adds a 5dp gap after each child.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltalor.danmaku.util.DensityUtil
import com.tencent.jaltalor.data.model.search.HotSearchRank
import com.tencent.jaltalor.data.model.search.ISearchItem
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

class HotSearchRankAdapterDelegate : AdapterDelegate<List<ISearchItem>>() {

    override fun isForViewType(items: List<ISearchItem>, position: Int): Boolean {
        return items[position] is HotSearchRank
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val hotSearchRankAdapter = HotSearchRankAdapter()
        // Must be called before the adapter is attached to the RecyclerView below, because
        // RecyclerView refuses to change stable ids once the adapter has observers.
        hotSearchRankAdapter.setHasStableIds(true)
        return HotSearchRankViewHolder(RecyclerView(parent.context).apply {
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Sets only a 15dp left margin; the other sides stay 0.
            lp.setMargins(DensityUtil.dp2pxInt(parent.context, 15F), 0, 0, 0)
            overScrollMode = View.OVER_SCROLL_NEVER
            clipChildren = false
            clipToPadding = false
            layoutParams = lp
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = hotSearchRankAdapter
            addItemDecoration(ItemDecoration(DensityUtil.dp2pxInt(parent.context, 5F)))
        }, hotSearchRankAdapter)
    }

    override fun onBindViewHolder(items: List<ISearchItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // This delegate never binds position 0 or any index past the end of the list.
        if ((position == 0) || (position >= items.size)) {
            return
        }
        val item = items[position]
        if (holder is HotSearchRankViewHolder) {
            // Both type checks must pass; otherwise the holder keeps whatever it showed before.
            if (item is HotSearchRank) {
                val rankAdapter = holder.rankAdapter
                rankAdapter.refreshItems(item.rankItems)
            }
        }

    }

    class HotSearchRankViewHolder(rankView: RecyclerView, val rankAdapter: HotSearchRankAdapter) :
            RecyclerView.ViewHolder(rankView)

    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right side gets the gap, so the last card also has space after it and the
            // first card has none before it.
            outRect.right = space
        }
    }
}
