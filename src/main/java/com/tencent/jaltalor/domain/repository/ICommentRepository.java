/*
 * Declares comment calls for a video id: latest, hot and recommended lists, permission checks,
 * posting, deleting, liking and unliking, plus order menu and page ban requests. The
 * UnionObservable methods carry three type arguments, request and response protocol types then the
 * result the caller gets, so for example getComments ends in a CommentList built from an
 * SCommentGetListRsp.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.comment.CommentAuth;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.comment.OrderMenuItem;
import com.tencent.jaltalor.data.model.comment.OrderMenuReq;
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListRsp;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListRsp;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserRsp;

import io.reactivex.Observable;

import java.util.List;

public interface ICommentRepository {

    /**
     * Takes a cookie String and a lastPoolId int together with infoType; the hot list adds
     * lastIndex to the same cookie and pool id pair.
     */
    UnionObservable<SCommentGetListReq, SCommentGetListRsp, CommentList> getComments(String vid, String cookie, String infoType, int lastPoolId);

    UnionObservable<SCommentGetHotListReq, SCommentGetHotListRsp, CommentList> getHotComments(String vid, String cookie, int lastPoolId, int lastIndex);

    /**
     * Returns Observable rather than UnionObservable, unlike the other two comment lists.
     */
    Observable<CommentList> getRecommendComments(String vid, String cookie, int lastPoolId);

    UnionObservable<SCommentGetAuthReq, SCommentGetAuthRsp, CommentAuth> getCommentsAuth(String vid, String infoType, String pkType);

    /**
     * All five arguments are Strings, so the compiler can't catch a swapped order; the reply
     * arrives as a CommentItem.
     */
    Observable<CommentItem> postComment(String vid, String content, String personalId, String url, String type);

    /**
     * Picks the comment by its id and its time, both as Strings, and emits a String reply.
     */
    Observable<String> deleteComment(String vid, String commentId, String commentTime);

    /**
     * Like and unlike share this signature and both emit a CommentItem.
     */
    Observable<CommentItem> likeComment(String vid, String commentId, String commentUserId);

    Observable<CommentItem> unlikeComment(String vid, String commentId, String commentUserId);

    /**
     * Takes the OrderMenuReq model while the request protocol type is SOrderGetMenuListReq, and
     * the result is a List of OrderMenuItem.
     */
    UnionObservable<SOrderGetMenuListReq,SOrderGetMenuListRsp,List<OrderMenuItem>>getOrderMenuList(OrderMenuReq req);

    /**
     * The result type here is a plain String rather than a model class.
     */
    UnionObservable<SPageBannedUserReq,SPageBannedUserRsp,String> pageBannedUser(PageBannedUserReq pageBannedUserReq);

}
