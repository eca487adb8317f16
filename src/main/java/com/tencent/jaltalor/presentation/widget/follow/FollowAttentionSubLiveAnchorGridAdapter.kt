/*
 * Shows a grid of anchor cards, either recommended hot anchors or followed anchors who are live,
 * depending on the from code. Each bind wraps the item in a new AnchorItemViewModel. It then sets
 * the avatar overlay, the top-right icon and its visibility for that from code, the certification
 * badge and the card background, and reports the card as shown to the listener. addItems appends
 * to the list with a range insert, and refresh replaces its contents.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.facebook.common.util.UriUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.databinding.ItemGridListFollowAttentionSubLiveAnchorBinding
import com.tencent.jaltalor.presentation.viewmodels.follow.AnchorItemViewModel

import org.jetbrains.anko.backgroundResource

/**
 * from takes one of FollowAttentionSubLiveAdapter's FROM_ codes; any other value hides the
 * top-right icon. The list is kept as passed in and is changed in place by addItems and refresh.
 */
class FollowAttentionSubLiveAnchorGridAdapter constructor(
        private val followAttenAnchorList: MutableList<FollowAttenAnchorItem> = mutableListOf(),
        private var anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null,
        /*
        * 1 表示推荐热门主播
        * 2 表示用户关注的在直播主播
        * */
        private val from: Int): RecyclerView.Adapter<FollowAttentionSubLiveAnchorGridAdapter.AnchorItemViewHolder>() {

    class AnchorItemViewHolder(
            val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Every view type inflates the same item layout, so holders created here always pass the
     * binding type check in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemGridListFollowAttentionSubLiveAnchorBinding>(LayoutInflater.from(parent.context), R.layout.item_grid_list_follow_attention_sub_live_anchor, parent, false)
        return AnchorItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return followAttenAnchorList.size
    }

    override fun onBindViewHolder(holder: AnchorItemViewHolder, position: Int) {
        if (holder.viewBinding is ItemGridListFollowAttentionSubLiveAnchorBinding) {
            val itemSize = followAttenAnchorList.size
            // Skips a position outside the list, which leaves the holder showing whatever it last
            // bound.
            if (position >= 0 && itemSize > position) {
                val binding = holder.viewBinding
                binding.apply {
                    val ctx = root.context
                    val itemData = followAttenAnchorList[position]
                    // A new view model on each bind ties the recycled view to this item, the from
                    // code and the listener.
                    val anchorItemViewModel = AnchorItemViewModel(itemData, from, anchorItemListener)
                    viewModel = anchorItemViewModel
                    // Both branches set the overlay because holders are recycled. Without the null
                    // branch, a view reused for an item with a pendant would keep the ring
                    // drawable.
                    if (itemData.facePendantUrl.isEmpty()) {
                        face.hierarchy
                                .setOverlayImage(ContextCompat.getDrawable(ctx, R.drawable.live_circle))
                    } else {
                        face.hierarchy
                                .setOverlayImage(null)
                    }
                    // For recommended hot anchors the fire icon is always set and shown.
                    ivFire.visibility = when (from) {
                        FollowAttentionSubLiveAdapter.FROM_ANCHOR_ITEM_RECOMM_HOT_ANCHOR -> {
                            anchorItemViewModel.rightTopIconUrl.set(UriUtil.getUriForResourceId(R.drawable.ic_fire).toString())
                            View.VISIBLE
                        }
                        FollowAttentionSubLiveAdapter.FROM_ANCHOR_ITEM_USER_FOLLOW_ANCHOR_LIVE -> {
                            anchorItemViewModel.rightTopIconUrl.set(
                                    if (itemData.isOnBoard) {
                                        UriUtil.getUriForResourceId(R.drawable.ic_on_board).toString()
                                    } else {
                                        itemData.qgcRightIconUrl
                                    }
                            )
                            // The icon shows when the item is on board, or when qgcAnchor is
                            // non-zero and qgcRightIconUrl is non-empty. For example, qgcAnchor 1
                            // with an empty URL and not on board gives GONE.
                            if ((itemData.qgcAnchor != 0 && !TextUtils.isEmpty(itemData.qgcRightIconUrl)) || itemData.isOnBoard) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        else -> {
                            // An unknown from value hides the icon and does not set
                            // rightTopIconUrl.
                            View.GONE
                        }
                    }
                    // Any non-zero certifiedStatus shows the badge.
                    ivAuthentication.visibility = if (itemData.certifiedStatus == 0) View.GONE else View.VISIBLE
                    clRecommHotAnchor.backgroundResource = R.drawable.bg_follow_attention_sub_live_recomm_hot_anchor_item
                    // Runs on every bind, so the same item is reported again when its holder is
                    // rebound after scrolling or notifyDataSetChanged.
                    val itemClickListener: IFollowAttentionTabContract.OnAnchorItemListener? = anchorItemListener
                    itemClickListener?.onAnchorItemShow(
                            holder.viewBinding.root,
                            followAttenAnchorList[position],
                            from
                    )
                }
            }
        }
    }

    /**
     * The insert starts at the new size minus the added count: 4 items plus 2 gives an insert at 4
     * with count 2.
     */
    fun addItems(anchorList: MutableList<FollowAttenAnchorItem>) {
        followAttenAnchorList.addAll(anchorList)
        notifyItemRangeInserted(followAttenAnchorList.size - anchorList.size, anchorList.size)
    }

    /**
     * Clears and refills the list, then redraws every card.
     */
    fun refresh(anchorList: MutableList<FollowAttenAnchorItem>) {
        followAttenAnchorList.clear()
        followAttenAnchorList.addAll(anchorList)
        notifyDataSetChanged()
    }
}
