/*
 * Drives the comment list shown over a video. It keeps a mutable item list and hands view type,
 * creation and binding to its delegate manager, which holds one MaskCommentContentDelegate. That
 * delegate gets the video, the subscriptions and the click listener before it is registered. Edits
 * to the list (refresh, append, head insert, delete) each post the matching RecyclerView
 * notification. Head inserts and deletes also report +1 or −1 through notifyInvoke, which keeps an
 * outside comment count in step.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.CommentOperationUtil
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * 视频+遮罩的评论滑动窗适配器
 *
 * @param videoInfo 评论所在的视频详情，用于评论点击回调
 * @param subscriptions 订阅管理器
 * @param notifyInvoke 评论数量同步用
 */
class MaskCommentAdapter(val videoInfo: VodDetailItem,
                         subscriptions: CompositeDisposable,
                         clickCommentListener: CommentOperationUtil.OnClickCommentListener,
                         notifyInvoke: (Int) -> Unit) : ListDelegationAdapter<List<IDemandVideoItem>>() {
    private var maskCommentContentDelegate = MaskCommentContentDelegate()
    /**
     * Nullable, but init always sets it from the non-null constructor argument.
     */
    private var notifyInvoke: ((Int) -> Unit)? = null

    companion object {
        private const val TAG = "MaskCommentAdapter"
    }

    /**
     * The list starts as an ArrayList, so the later casts of items to MutableList hold.
     */
    init {
        // 在这里将所有delegate添加进去
        maskCommentContentDelegate.setInitParams(subscriptions, videoInfo, clickCommentListener)
        delegatesManager.addDelegate(maskCommentContentDelegate)
        // 初始化items
        items = ArrayList()
        this.notifyInvoke = notifyInvoke
    }

    /**
     * A null or empty input is ignored and the current rows stay. It does not clear the list.
     */
    fun refreshItems(items: List<IDemandVideoItem>?) {
        if (items?.isNotEmpty() == true) {
            (this.items as MutableList<IDemandVideoItem>).clear()
            (this.items as MutableList<IDemandVideoItem>).addAll(items)
            notifyDataSetChanged()
            GLog.i(TAG, "refresh items, items count = ${this.items.size}")
        }
    }

    /**
     * The new item goes to position 0, and the count callback gets +1 before the insert is posted.
     */
    fun insertItemHead(item: IDemandVideoItem) {
        (items as MutableList<IDemandVideoItem>).add(0, item)
        notifyInvoke?.invoke(1)
        notifyItemRangeInserted(0, 1)
    }

    fun addItems(items: List<IDemandVideoItem>) {
        if (Checker.isEmpty(items)) {
            return
        }
        // The size is read before addAll, so it becomes the first inserted position. For example,
        // with 10 rows and 3 added, the range is 10..12.
        val originSize = itemCount
        (this.items as MutableList<IDemandVideoItem>).addAll(items)
        notifyItemRangeInserted(originSize, items.size)
    }

    fun deleteComment(deletedCommentId: String) {
        val index = findIndexOfDeletedComment(deletedCommentId)
        GLog.i(TAG, "index: $index")
        // A result of −1 (no match, or an empty list) fails this range check, so nothing is
        // removed and the count is not changed.
        if (index in 0 until items.size) {
            (items as MutableList<IDemandVideoItem>).removeAt(index)
            notifyInvoke?.invoke(-1)
            notifyItemRemoved(index)
            // Rows after the removed one move up by one, so they are rebound.
            notifyItemRangeChanged(index, items.size - index)
        }
    }

    /**
     * Returns the index of the first CommentItem whose commentId equals the argument. Items that
     * are not comments are skipped, and the result is −1 if none matches.
     */
    private fun findIndexOfDeletedComment(deletedCommentId: String): Int {
        if (Checker.isEmpty(items)) {
            GLog.e(TAG, "adapter items is empty!")
            return -1
        }
        items.forEachIndexed { index, iDemandVideoItem ->
            if (iDemandVideoItem is CommentItem && iDemandVideoItem.commentId.equals(deletedCommentId)) {
                return index
            }
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
