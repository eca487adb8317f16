/*
 * Shows the followed-anchors live tab as one RecyclerView list of mixed item types. The adapter
 * forwards view-type lookup, holder creation and binding to delegatesManager, which picks a
 * delegate from the item at each position. Instances come only from Builder.build. It copies the
 * listeners onto the adapter and then calls addDelegateList, which creates each delegate with the
 * listener values current at that moment. The items list starts empty, and is changed only by
 * appends, full replacement and removal of the first recommended-hot-anchor item, each followed by
 * a matching notify call.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveRecommHotAnchorItem
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate

class FollowAttentionSubLiveAdapter : ListDelegationAdapter<MutableList<Any>>, LifecycleObserver {
    /**
     * Each listener below reaches its delegate only when addDelegateList runs. Reassigning one of
     * these properties afterwards does not change a delegate that already exists.
     */
    var recommHotAnchorCloseClickListener: IFollowAttentionTabContract.OnRecommHotAnchorCloseClickListener? = null

    var loginClickListener: IFollowAttentionTabContract.OnLoginClickListener? = null

    var userFollowAnchorLiveExpandOrDrawClickListener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener? = null

    var anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null

    var titleClickListener: IFollowAttentionTabContract.OnTitleClickListener? = null

    var liveClickListenter: SearchResultLiveAdapterDelegate.ResultLiveClickListenter? = null

    var anchorNotLiveItemListener: IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener? = null

    var newLiveMoreClickListener: IFollowAttentionTabContract.OnNewLiveMoreClickListener? = null

    /**
     * Kept so the two forwarding methods can reach the live-anchor delegate. It is null until
     * addDelegateList runs, and while it is null those forwards do nothing.
     */
    private var userFollowAnchorLiveAdapterDelegate: FollowAttentionSubLiveUserFollowAnchorLiveAdapterDelegate? = null

    /**
     * Private, so instances come from Builder.build, which sets the listeners before registering
     * delegates.
     */
    private constructor() : super()

    /**
     * The two FROM_ values are the from codes that FollowAttentionSubLiveAnchorGridAdapter
     * switches on to choose its top-right icon. TAG prefixes the removal log.
     */
    companion object {
        const val TAG = "FollowAttentionSubLiveAdapter"

        // 1 表示推荐热门主播
        const val FROM_ANCHOR_ITEM_RECOMM_HOT_ANCHOR = 1

        // 2 表示用户关注的在直播主播
        const val FROM_ANCHOR_ITEM_USER_FOLLOW_ANCHOR_LIVE = 2
    }

    /**
     * Starts with an empty list, so getItemCount, addData and refreshAllData work before any data
     * arrives.
     */
    init {
        items = java.util.ArrayList<Any>()
    }

    /**
     * Call this after the listener properties are set, because each delegate is created with the
     * listener values current at this point.
     */
    fun addDelegateList() {
        delegatesManager.addDelegate(FollowAttentionSubLiveLoginAdapterDelegate(loginClickListener))
        delegatesManager.addDelegate(FollowAttentionSubLiveRecommHotAnchorAdapterDelegate(recommHotAnchorCloseClickListener, anchorItemListener))
        userFollowAnchorLiveAdapterDelegate = FollowAttentionSubLiveUserFollowAnchorLiveAdapterDelegate(userFollowAnchorLiveExpandOrDrawClickListener, anchorItemListener)
        delegatesManager.addDelegate(userFollowAnchorLiveAdapterDelegate)
        delegatesManager.addDelegate(FollowAttentionSubLiveTitleAdapterDelegate(titleClickListener))
        delegatesManager.addDelegate(FollowAttentionSubLiveNewLiveAdapterDelegate(liveClickListenter))
        delegatesManager.addDelegate(FollowAttentionSubLiveUserFollowAnchorNotLiveAdapterDelegate(anchorNotLiveItemListener))
        delegatesManager.addDelegate(FollowAttentionSubLiveNewLiveMoreAdapterDelegate(newLiveMoreClickListener))
        delegatesManager.addDelegate(FollowAttentionSubLiveEmptyHolderAdapterDelegate())
    }

    /**
     * The view type, holder creation and binding are all decided by delegatesManager from the item
     * at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * The payload form passes partial-update payloads through to the delegate that owns the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Notifies only the new range. Its start is the size after adding minus the added count: 5
     * items plus 3 gives size 8, so the insert starts at 5 with count 3. An empty list notifies a
     * range of count 0.
     */
    fun addData(dataList: List<Any>) {
        items.addAll(dataList)
        notifyItemRangeInserted(items.size - dataList.size, dataList.size)
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item animation.
     */
    fun refreshAllData(dataList: List<Any>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first recommended-hot-anchor item. indexOfFirst returns -1 when there is
     * none, and the guard then turns the call into a no-op.
     */
    fun deleteRecommHotAnchorItem() {
        val index = items.indexOfFirst { it is FollowAttentionSubLiveRecommHotAnchorItem }
        GLog.i(TAG, "${hashCode()}, deleteItem# index: $index")
        val itemSize = items.size
        if (index >= 0 && itemSize > index) {
            items.removeAt(index)
            notifyItemRemoved(index)
            // Items after the gap move up one place, so they are rebound as well; because
            // getItemId returns the position, their ids change too. For example, 6 items with
            // index 2 removed leaves size 5, and the change range starts at 2 with count 3.
            notifyItemRangeChanged(index, items.size - index)
        }
    }

    /**
     * Both methods forward to the live-anchor delegate's own data, not to this adapter's items, so
     * this adapter issues no notify call.
     */
    fun addUserFollowAnchorLiveAdapterData(item: Any) {
        userFollowAnchorLiveAdapterDelegate?.addItem(item)
    }

    fun refreshUserFollowAnchorLiveAdapter(item: Any) {
        userFollowAnchorLiveAdapterDelegate?.refresh(item)
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Collects the listeners, all null by default. Any listener left unset reaches its delegate as
     * null.
     */
    class Builder {
        private var loginClickListener: IFollowAttentionTabContract.OnLoginClickListener? = null

        private var recommHotAnchorCloseClickListener: IFollowAttentionTabContract.OnRecommHotAnchorCloseClickListener? = null

        private var titleClickListener: IFollowAttentionTabContract.OnTitleClickListener? = null

        private var liveClickListenter: SearchResultLiveAdapterDelegate.ResultLiveClickListenter? = null

        private var userFollowAnchorLiveExpandOrDrawClickListener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener? = null

        private var anchorNotLiveItemListener: IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener? = null

        private var newLiveMoreClickListener: IFollowAttentionTabContract.OnNewLiveMoreClickListener? = null

        fun setLoginClickListener(loginClickListener: IFollowAttentionTabContract.OnLoginClickListener?): Builder {
            this.loginClickListener = loginClickListener
            return this
        }

        fun setRecommHotAnchorCloseClickListener(recommHotAnchorCloseClickListener: IFollowAttentionTabContract.OnRecommHotAnchorCloseClickListener?): Builder {
            this.recommHotAnchorCloseClickListener = recommHotAnchorCloseClickListener
            return this
        }

        private var anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null

        fun setTitleClickListener(titleClickListener: IFollowAttentionTabContract.OnTitleClickListener?): Builder {
            this.titleClickListener = titleClickListener
            return this
        }

        fun setLiveClickListener(liveClickListenter: SearchResultLiveAdapterDelegate.ResultLiveClickListenter?): Builder {
            this.liveClickListenter = liveClickListenter
            return this
        }

        fun setAnchorItemClickListener(anchorItemListener: IFollowAttentionTabContract.OnAnchorItemListener? = null): Builder {
            this.anchorItemListener = anchorItemListener
            return this
        }

        fun setUserFollowAnchorLiveExpandOrDrawClickListener(userFollowAnchorLiveExpandOrDrawClickListener: IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener?): Builder {
            this.userFollowAnchorLiveExpandOrDrawClickListener = userFollowAnchorLiveExpandOrDrawClickListener
            return this
        }

        fun setUserFollowAnchorNotLiveClickListener(anchorNotLiveItemListener: IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener?): Builder {
            this.anchorNotLiveItemListener = anchorNotLiveItemListener
            return this
        }

        fun setNewLiveMoreClickListener(newLiveMoreClickListener: IFollowAttentionTabContract.OnNewLiveMoreClickListener?): Builder {
            this.newLiveMoreClickListener = newLiveMoreClickListener
            return this
        }

        /**
         * Copies every listener before addDelegateList so the delegates are created with them.
         * anchorItemListener goes to both the recommended-hot-anchor delegate and the live-anchor
         * delegate.
         */
        fun build(): FollowAttentionSubLiveAdapter {
            val adapter = FollowAttentionSubLiveAdapter()
            adapter.loginClickListener = loginClickListener
            adapter.recommHotAnchorCloseClickListener = recommHotAnchorCloseClickListener
            adapter.anchorItemListener = anchorItemListener
            adapter.titleClickListener = titleClickListener
            adapter.liveClickListenter = liveClickListenter
            adapter.userFollowAnchorLiveExpandOrDrawClickListener = userFollowAnchorLiveExpandOrDrawClickListener
            adapter.anchorNotLiveItemListener = anchorNotLiveItemListener
            adapter.newLiveMoreClickListener = newLiveMoreClickListener
            adapter.addDelegateList()
            return adapter
        }

    }

}
