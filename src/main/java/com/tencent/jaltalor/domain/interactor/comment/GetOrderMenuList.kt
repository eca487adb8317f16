/*
 * Fetches the list of actions for an order menu from the comment repository, driven by the
 * OrderMenuReq passed in. Both getUnionObservable and execute log the request and then call
 * getOrderMenuList. execute also maps the reply into a list of OrderMenuItem with mapWnsObservable
 * and applies the Usecase schedulers.
 */
package com.tencent.jaltalor.domain.interactor.comment

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.comment.OrderMenuItem
import com.tencent.jaltalor.data.model.comment.OrderMenuReq
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl
import com.tencent.jaltalor.domain.repository.ICommentRepository
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListReq
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListRsp

import io.reactivex.Observable

/**
 * 获取操作菜单列表
 */
class GetOrderMenuList(private val orderMenuReq: OrderMenuReq,
                       private val commentRepository: ICommentRepository = CommentRepositoryImpl.getInstance()) : Usecase<List<OrderMenuItem>>() {

    /**
     * Menu action IDs 1 to 5 are public so other code can compare against them; the cancel ID of
     * -1 is private to this class.
     */
    companion object {
        private const val ORDER_MENU_ID_CANCEL = -1
        const val ORDER_MENU_ID_REPLY = 1
        const val ORDER_MENU_ID_INFORM = 2
        const val ORDER_MENU_ID_DELETE = 3
        const val ORDER_MENU_ID_BANNED = 4
        const val ORDER_MENU_ID_BANNEDALL = 5
        const val TAG = "GetOrderMenuList"
    }

    override fun getUnionObservable(): UnionObservable<SOrderGetMenuListReq, SOrderGetMenuListRsp, List<OrderMenuItem>> {
        GLog.i(TAG, "get order menu list, orderMenuReq: $orderMenuReq")
        // Unless another ICommentRepository is passed in, this calls the instance from
        // CommentRepositoryImpl.getInstance().
        return commentRepository.getOrderMenuList(orderMenuReq)
    }

    override fun execute(): Observable<List<OrderMenuItem>> {
        // Calling both methods logs the request twice and makes two separate repository calls.
        GLog.i(TAG, "get order menu list, orderMenuReq: $orderMenuReq")
        return commentRepository.getOrderMenuList(orderMenuReq)
                .mapWnsObservable()
                .compose(applySchedulers())
    }

}
