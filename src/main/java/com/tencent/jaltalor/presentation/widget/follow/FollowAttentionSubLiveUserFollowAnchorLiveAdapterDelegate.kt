/*
 * Renders the list row that holds a user's followed live anchors as a nested three-column grid.
 * onCreateViewHolder inflates the row and sets up its empty-state view. onBindViewHolder builds a
 * view model and a new grid adapter for the bound item and stores both in fields. addItem and
 * refresh reuse those fields, so they work only after a bind and act on whichever item was bound
 * last.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveUserFollowAnchorLiveItem
import com.tencent.jaltalor.databinding.ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding
import com.tencent.jaltalor.kotlin.anko.bindTo
import com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowAnchorLiveViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.recyclerview.GridItemDecoration

class FollowAttentionSubLiveUserFollowAnchorLiveAdapterDelegate(
        private var userFollowAnchorLiveExpandOrDrawClickListener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener? = null,
        private var anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null
) : AdapterDelegate<List<Any>>() {
    companion object {
        /**
         * Column count of the nested grid, used by the layout manager, the spacing decoration and
         * the grid adapter, which receives SPAN_NUM - 1, that is 2.
         */
        const val SPAN_NUM = 3
    }

    /**
     * Overwritten on every bind; reading it before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rcvAdapter: FollowAttentionSubLiveAnchorGridAdapter
    private lateinit var userFollowAnchorLiveViewModel: UserFollowAnchorLiveViewModel

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveUserFollowAnchorLiveItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list, parent, false)
        // Configured once per inflated holder because image, text size and state do not depend on
        // the bound item.
        viewBinding.tvNoFollow.setBlankImageRes(R.drawable.anchor_follow_online_empty)
        viewBinding.tvNoFollow.setBlankStrSize(12f)
        viewBinding.tvNoFollow.state = 3
        return UserFollowAnchorLiveViewHolder(viewBinding)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        if (item is FollowAttentionSubLiveUserFollowAnchorLiveItem) {
            if (holder is UserFollowAnchorLiveViewHolder) {
                val viewBinding = holder.viewBinding
                if (viewBinding is ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding) {
                    // A new view model is made per bind; changes to emptyTxt are pushed into the
                    // empty-state view, with null shown as an empty string.
                    userFollowAnchorLiveViewModel = UserFollowAnchorLiveViewModel(userFollowAnchorLiveExpandOrDrawClickListener, item).apply {
                        emptyTxt.bindTo { viewBinding.tvNoFollow.setBlankStr(emptyTxt.get() ?: "") }
                    }
                    viewBinding.viewmodel = userFollowAnchorLiveViewModel

                    viewBinding.rcvUserFollowAnchorLive.apply {
                        // Recycled holders keep their grid's layout manager and decorations, so
                        // both are added only when absent; without the count check each rebind
                        // would stack another spacing decoration.
                        if (layoutManager == null) {
                            layoutManager = GridLayoutManager(context, SPAN_NUM)
                        }
                        if (itemDecorationCount <= 0) {
                            // Both gaps are 10dp converted to pixels, for example 30px at density
                            // 3.
                            val vSpace = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
                            val hSpace = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
                            addItemDecoration(GridItemDecoration(SPAN_NUM, vSpace, hSpace))
                        }
                        // Each bind replaces the grid adapter with one built from this item's
                        // anchor list.
                        rcvAdapter = FollowAttentionSubLiveAnchorGridAdapter(item.followAttenAnchorList, anchorItemListener, SPAN_NUM - 1)
                        adapter = rcvAdapter
                    }
                    // Applies the new view model to the views now rather than on the next frame.
                    viewBinding.executePendingBindings()
                }
            }
        }


    }

    /**
     * Appends another page of anchors to the last bound grid. expandOrDraw becomes true while
     * userFollowAnchorLiveIsEnd is false and false once it is true.
     */
    fun addItem(item: Any) {
        if (item is FollowAttentionSubLiveUserFollowAnchorLiveItem) {
            rcvAdapter.addItems(item.followAttenAnchorList)
            userFollowAnchorLiveViewModel.expandOrDraw.set(!item.userFollowAnchorLiveIsEnd)
        }

    }

    /**
     * The view model always takes the new item, but the grid is refreshed only for a non-empty
     * list, so an empty result leaves the previous anchors shown.
     */
    fun refresh(item: Any) {
        if (item is FollowAttentionSubLiveUserFollowAnchorLiveItem) {
            userFollowAnchorLiveViewModel.refresh(item)
            if (item.followAttenAnchorList.isNotEmpty()) {
                rcvAdapter.refresh(item.followAttenAnchorList)
            }
        }

    }

    class UserFollowAnchorLiveViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
