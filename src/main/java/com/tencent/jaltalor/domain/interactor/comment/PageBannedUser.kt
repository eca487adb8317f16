/*
 * Passes a PageBannedUserReq to the comment repository's pageBannedUser call and exposes the
 * outcome as a String stream. getUnionObservable returns the repository's UnionObservable
 * untouched. execute maps it with mapWnsObservable and composes applySchedulers. Both methods log
 * the request first.
 */
package com.tencent.jaltalor.domain.interactor.comment

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl
import com.tencent.jaltalor.domain.repository.ICommentRepository
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserReq
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserRsp

import io.reactivex.Observable

/**
 * 禁言某个用户
 */
class PageBannedUser(private val pageBannedUserReq: PageBannedUserReq,
                     private val commentRepository: ICommentRepository = CommentRepositoryImpl.getInstance()) : Usecase<String>() {

    companion object {
        /**
         * Labels the GLog lines written by both methods.
         */
        const val TAG = "PageBannedUser"
    }

    override fun getUnionObservable(): UnionObservable<SPageBannedUserReq, SPageBannedUserRsp, String> {
        GLog.i(TAG, "pageBanned user, pageBannedUserReq: $pageBannedUserReq")
        // Unless another ICommentRepository is given, this goes to the instance from
        // CommentRepositoryImpl.getInstance().
        return commentRepository.pageBannedUser(pageBannedUserReq)
    }

    override fun execute(): Observable<String> {
        GLog.i(TAG, "pageBanned user, pageBannedUserReq: $pageBannedUserReq")
        // Each call builds a fresh repository request, so execute and getUnionObservable never
        // share one.
        return commentRepository.pageBannedUser(pageBannedUserReq)
                .mapWnsObservable()
                .compose(applySchedulers())
    }

}
