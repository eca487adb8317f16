/*
 * Renders one followed anchor who is not live as a list row. onCreateViewHolder inflates the
 * data-bound layout. onBindViewHolder attaches a new AnchorNotLiveItemViewModel, picks the avatar
 * overlay and then reports the row to the optional listener.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveUserFollowAnchorNotLiveItem
import com.tencent.jaltalor.databinding.ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.presentation.viewmodels.follow.AnchorNotLiveItemViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

class FollowAttentionSubLiveUserFollowAnchorNotLiveAdapterDelegate(
        private var anchorNotLiveItemListener: IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener? = null
) : AdapterDelegate<List<Any>>() {

    /**
     * Claims a position only when its item is the not-live type, so other delegates can take the
     * rest of the shared list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveUserFollowAnchorNotLiveItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list, parent, false)
        return UserFollowAnchorNotLiveViewHolder(viewBinding)
    }

    /**
     * If any of the type checks fails, the holder is left untouched and no exception is thrown.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        if (item is FollowAttentionSubLiveUserFollowAnchorNotLiveItem) {
            if (holder is UserFollowAnchorNotLiveViewHolder) {
                val viewBinding = holder.viewBinding
                if (viewBinding is ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding) {
                    val context = viewBinding.root.context
                    viewBinding.viewmodel = AnchorNotLiveItemViewModel(item.userFollowAnchorNotLive, anchorNotLiveItemListener)

                    // With no pendant URL a circle drawable frames the avatar. Otherwise the
                    // overlay is cleared so a recycled holder does not keep the previous anchor's
                    // circle.
                    if (item.userFollowAnchorNotLive.facePendantUrl.isEmpty()) {
                        viewBinding.face.hierarchy.setOverlayImage(ContextCompat.getDrawable(context, R.drawable.live_circle))
                    } else {
                        viewBinding.face.hierarchy.setOverlayImage(null)
                    }
                    // Called on every bind, so an anchor scrolled out and back in is reported
                    // again; nothing is reported when the listener is null.
                    anchorNotLiveItemListener?.onAnchorNotLiveItemShow(viewBinding.root, item.userFollowAnchorNotLive)
                }
            }
        }

    }

    class UserFollowAnchorNotLiveViewHolder(
            val viewBinding: ViewDataBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
