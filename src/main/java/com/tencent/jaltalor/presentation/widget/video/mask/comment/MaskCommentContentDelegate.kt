/*
 * Delegate for comment rows in the mask comment list. It claims any position whose item is a
 * CommentItem and builds an Anko-based item view. On bind, it passes the comment and the context
 * inherited from BaseDemandVideoAdapterDelegate to that view's bindUIData.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.kotlin.anko.AnkoViewHolder

/**
 * 评论内容Delegate
 */
class MaskCommentContentDelegate : BaseDemandVideoAdapterDelegate() {

    override fun isForViewType(items: List<IDemandVideoItem>, position: Int): Boolean {
        return items[position] is CommentItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MaskCommentItemViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<IDemandVideoItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The holder and the item are both type-checked. On a mismatch the bind is skipped
        // silently, and payloads are never used.
        if (holder is MaskCommentItemViewHolder && items[position] is CommentItem) {
            holder.component.bindUIData(items[position] as CommentItem, subscriptions, videoInfo, clickCommentListener)
        }

    }

    class MaskCommentItemViewHolder(parent: ViewGroup) : AnkoViewHolder<MaskCommentItemUI>(MaskCommentItemUI(), parent)
}
