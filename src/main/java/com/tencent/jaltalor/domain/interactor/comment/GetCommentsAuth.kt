/*
 * Asks ICommentRepository for the comment permissions on one resource and exposes the request two
 * ways: getUnionObservable returns the repository's UnionObservable unchanged, while execute maps
 * it into a CommentAuth stream and applies the Usecase schedulers.
 */
package com.tencent.jaltalor.domain.interactor.comment

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.comment.CommentAuth
import com.tencent.jaltalor.domain.repository.ICommentRepository
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthReq
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthRsp

import io.reactivex.Observable

/**
 * replyCommentId defaults to an empty string and is forwarded as is.
 */
class GetCommentsAuth(private val commentRepository: ICommentRepository, private val resourceId: String,
                      private val resourceType: String, private val replyCommentId: String = "") : Usecase<CommentAuth>() {

    override fun getUnionObservable(): UnionObservable<SCommentGetAuthReq, SCommentGetAuthRsp, CommentAuth> {
        // The repository takes resourceType before resourceId, the reverse of the constructor
        // order.
        return commentRepository.getCommentsAuth(resourceType, resourceId, replyCommentId)
    }

    override fun execute(): Observable<CommentAuth> {
        // Each call asks the repository for a new request instead of reusing the one from
        // getUnionObservable.
        return commentRepository.getCommentsAuth(resourceType, resourceId, replyCommentId)
                .mapWnsObservable()
                .compose(applySchedulers())
    }
}
