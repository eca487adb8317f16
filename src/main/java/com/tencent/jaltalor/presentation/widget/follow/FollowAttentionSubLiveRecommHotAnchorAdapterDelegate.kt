package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveRecommHotAnchorItem
import com.tencent.jaltalor.databinding.ItemRecommHotAnchorFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.recyclerview.GridItemDecoration

/**
 * Description:adapter delegates for recomm hot anchor
 *
 */
class FollowAttentionSubLiveRecommHotAnchorAdapterDelegate constructor(
        /*** 推荐开播点击监听 */
        private var recommHotAnchorCloseClickListener: IFollowAttentionTabContract.OnRecommHotAnchorCloseClickListener?,
        /** 主播item点击事件 */
        private var anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null
) : AdapterDelegate<List<Any>>() {

    companion object {
        /**
         * Used both as the grid's column count and as the decoration's span count. The two must
         * stay equal or the spacing falls on the wrong columns.
         */
        const val SPAN_NUM = 3
    }

    /**
     * Checks whether this delegate handles the item at the given position.
     * @param items the data source of this adapter
     * @param position the position of the item to check
     * @return true if this delegate handles the item at the given position, otherwise false
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveRecommHotAnchorItem
    }

    /**
     * Responsible for creating a viewHolder for this delegate, this method is only called when delegates are used.
     * @param parent the parent ViewGroup
     * @return ViewHolder created
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecommHotAnchorFollowAttentionSubLiveListBinding>(LayoutInflater.from(parent.context), R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list, parent, false)
        return RecommHotAnchorViewHolder(binding)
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
        // Nothing is bound unless the item, holder and binding types all match. A mismatch leaves
        // the holder's earlier contents in place.
        if (item is FollowAttentionSubLiveRecommHotAnchorItem && holder is RecommHotAnchorViewHolder && holder.viewBinding is ItemRecommHotAnchorFollowAttentionSubLiveListBinding) {
            holder.viewBinding.ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Only the clicked view is passed on, not the item. With no listener set, the
                    // click does nothing.
                    recommHotAnchorCloseClickListener?.onRecommHotAnchorCloseClick(view)
                }
            })
            holder.viewBinding.rcvRecommHotAnchor.let {
                it.setHasFixedSize(true)
                // The layout manager is created once per holder and kept across rebinds. Only the
                // adapter below changes per item.
                if (it.layoutManager == null) {
                    it.layoutManager = GridLayoutManager(it.context, SPAN_NUM)
                }
                // Decoration is added only when none exists, because holders are recycled.
                // Re-adding it on each bind would stack another 10dp gap every time.
                if (it.itemDecorationCount <= 0) {
                    it.addItemDecoration(GridItemDecoration(SPAN_NUM, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f), 0))
                }
                // The adapter is replaced on every bind so a recycled holder shows this item's
                // anchor list rather than the previous one.
                it.adapter = FollowAttentionSubLiveAnchorGridAdapter(item.followAttenAnchorList, anchorItemListener, 1)
            }
        }
    }

    /**
     * 推荐开播主播列表
     */
    class RecommHotAnchorViewHolder constructor(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
