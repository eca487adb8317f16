/*
 * Starts the comment actions: loading the order menu, reporting, page-banning, banning and
 * deleting. Each action builds an interactor, executes it and subscribes a matching success and
 * error consumer from this package. Every subscription goes into one shared, lazily created
 * CompositeDisposable. That container comes from CompositeDisposableFactory, which registers it
 * with SubscriptionEvictor. Plain helpers stamp delete permission or the auth list onto each item
 * of a CommentList and remove duplicate comment items.
 */
package com.tencent.jaltalor.helper.util

import android.content.Context
import com.tencent.jaltalor.data.model.comment.BannedUserReq
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.comment.CommentList
import com.tencent.jaltalor.data.model.comment.OrderMenuItem
import com.tencent.jaltalor.data.model.comment.OrderMenuReq
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq
import com.tencent.jaltalor.data.model.video.UserAuthList
import com.tencent.jaltalor.domain.interactor.comment.DeleteComment
import com.tencent.jaltalor.domain.interactor.comment.GetOrderMenuList
import com.tencent.jaltalor.domain.interactor.comment.PageBannedUser
import com.tencent.jaltalor.domain.interactor.video.ReportUser
import com.tencent.jaltalor.domain.interactor.video.SetUserBannedV1
import io.reactivex.disposables.CompositeDisposable

object CommentOperationUtil {
    /**
     * Log tag shared by all the consumers in this package.
     */
    const val TAG = "CommentOperationUtil"

    const val PAGE_SOURCE_FEEDS = 1
    const val PAGE_SOURCE_COMMET = 2
    const val PAGE_SOURCE_QUANZI = 3
    const val PAGE_SOURCE_LIVE_REPLAY = 4
    const val PAGE_SOURCE_VEDIO = 5

    /**
     * Shared by every request started here. Once an RxJava CompositeDisposable is disposed, any
     * later add disposes the new subscription at once, so later requests made through this object
     * would be cut off.
     */
    val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposableFactory.create()
    }

    /**
     * Implemented by callers to receive reply, delete and plain clicks on a comment row.
     */
    interface OnClickCommentListener {
        fun onClickReplyComment(replyCommentId: String, replyCommentCotent: String, replyCommentUserId:Long)
        fun onClickDeleteComment(resourceId: String, resourceType: String, commentId: String)
        fun onClickComment(commentItemt: CommentItem)
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(orderMenuItem: OrderMenuItem, commentItemt: CommentItem)
    }

    /**
     * On success OrderMenuSheetConsumer shows an action sheet tied to commentItemt and
     * clickItemCallback. On failure the error is only logged.
     */
    fun showOrderMenue(ctx: Context, commentItemt: CommentItem, orderMenuReq: OrderMenuReq, clickItemCallback: OnMenuItemClickListener) {
        val dispose = GetOrderMenuList(orderMenuReq)
                .execute()
                .subscribe(OrderMenuSheetConsumer(ctx, commentItemt, clickItemCallback), OrderMenuErrorConsumer)
        compositeDisposable.add(dispose)
    }

    /**
     * Arguments go to ReportUser in the same order. The outcome reaches the user only as a toast,
     * and nothing is returned to the caller.
     */
    fun reportComment(anchorId: Long, uid: Long, reportType: Int, title: String, programId: String, content: String) {
        val reportUser = ReportUser(anchorId, uid,reportType, title, programId, content)
        val subscription = reportUser.execute().subscribe(ReportSuccessConsumer, ReportErrorConsumer)
        compositeDisposable.add(subscription)
    }

    fun pageBannedUser(pageBannedUserReq: PageBannedUserReq) {
        val subscription = PageBannedUser(pageBannedUserReq).execute()
                .subscribe(PageBannedSuccessConsumer, PageBannedErrorConsumer)
        compositeDisposable.add(subscription)
    }

    /**
     * The result is shown only through the BannedUser success and error toasts; no callback
     * reaches the caller.
     */
    fun bannedUser(bannedUserReq: BannedUserReq) {
        val subscription = SetUserBannedV1(bannedUserReq)
                .execute()
                .subscribe(BannedUserSuccessConsumer, BannedUserErrorConsumer)
        compositeDisposable.add(subscription)
    }

    /**
     * deleteAction receives (true, id) when the server returns a non-empty id. It receives (false,
     * "") both for an empty result and for an error.
     */
    fun requestDeleteComment(ctx: Context, resourceId: String, resourceType: String, commentId: String, deleteAction: (Boolean, String) -> Unit) {
        val subscription = DeleteComment(resourceId, resourceType, commentId).execute()
                .subscribe(DeleteCommentSuccessConsumer(deleteAction, ctx), DeleteCommentErrorConsumer(ctx, deleteAction))
        compositeDisposable.add(subscription)
    }

    /**
     * Mutates every item in place and returns the same list instance so calls can be chained.
     */
    fun setDeleteCommentAuth(commentList: CommentList, commentDeleteAuth: Boolean): CommentList {
        commentList.commentItems.forEach {
            it.deleteAuth = commentDeleteAuth
        }
        return commentList
    }

    /**
     * Mutates every item in place and returns the same list instance.
     */
    fun setUserAuthList(commentList: CommentList, userAuthList: UserAuthList): CommentList {
        commentList.commentItems.forEach {
            it.userAuthList = userAuthList
        }
        return commentList
    }

    /**
     * 评论去重,去除重复data
     */
    fun deduplicateComments(comments: List<CommentItem>): List<CommentItem> {
        // Duplicates are judged by CommentItem's equals and hashCode. toSet keeps the first
        // occurrence in the original order, and distinct() here only turns the set back into a
        // list.
        return comments.toSet().distinct()
    }

}
