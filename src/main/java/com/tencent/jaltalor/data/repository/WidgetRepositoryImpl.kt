/*
 * Sends the widget-related WNS requests. Each method builds a ToServiceMsg with a fixed command,
 * attaches the request packet, sends it through the WnsClient singleton and maps the response
 * message into the Observable's value. The match and report responses fall back to an empty
 * response object when data is null, and the follow list response is copied into a UserFollows.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.personal.UserFollows
import com.tencent.jaltalor.domain.repository.IWidgetsRepository
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailReq
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtReq
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetReq
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp

import io.reactivex.Observable

object WidgetRepositoryImpl : IWidgetsRepository {

    /**
     * Operation codes; reportAddOrDeleteWidget forwards its operation argument unchanged and does
     * not check it against these.
     */
    const val WIDGET_ADD = 0x1
    const val WIDGET_DELETE = 0x2

    override fun getMatchWidgetData(appid: String, pageNo: Int, period: Int): Observable<SGetWidgetsDetailRsp> {
        val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.new_compete_qgc_srf_svr.DefObj#get_widgets_detail")
                .build()
        val req = SGetWidgetsDetailReq(appid, pageNo, period)
        msg.setRequestPacket(req)
        // Null response data becomes an empty SGetWidgetsDetailRsp, so subscribers never receive
        // null.
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SGetWidgetsDetailRsp::class.java)
                .map { rspMsg -> rspMsg.data ?: SGetWidgetsDetailRsp() }
    }

    override fun getAnchorWidgetData(uid: Long, op_type: Int): Observable<UserFollows> {
        val cmd = "pgg_user_profile_mt_svr#get_follow_list_mt"
        val msg = ToServiceMsg.newBuilder()
                .setCmd(cmd)
                .build()
        // Passes uid and op_type, with fixed values 10, 0 and 0 in the other request fields.
        msg.setRequestPacket(SQGGetUserFollowMtReq(uid, 10, 0, 0,op_type))
        return WnsClient.getInstance()
                .sendWnsRequest(msg, SQGGetUserFollowMtRsp::class.java)
                .map { sqgGetUserFollowRspFromServiceMsg ->
                    val data = sqgGetUserFollowRspFromServiceMsg.data
                    // Copies the counts from data with no null fallback and fixes requestPageNo at
                    // 0. It converts the online follow list with true and the recommend list with
                    // false through PersonalRepositoryImpl.userFollowConvert.
                    val follows = UserFollows()
                    follows.fansCount = data.fans_count
                    follows.followCount = data.follow_count
                    follows.onlineFollowsCount = data.online_follow_count
                    follows.requestPageNo = 0
                    follows.userFollowItems = PersonalRepositoryImpl.userFollowConvert(data.online_follow_list, true)
                    follows.recommendItems = PersonalRepositoryImpl.userFollowConvert(data.recommend_list, false)
                    follows
                }
    }

    override fun reportAddOrDeleteWidget(operation: Int): Observable<SReportAddWindowsWidgetRsp> {
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#ReportAddWindowsWidget")
            .build()
        val req = SReportAddWindowsWidgetReq(operation)
        msg.setRequestPacket(req)
        // Same fallback as getMatchWidgetData: null data yields an empty
        // SReportAddWindowsWidgetRsp.
        return WnsClient.getInstance()
            .sendWnsRequest(msg, SReportAddWindowsWidgetRsp::class.java)
            .map { rspMsg -> rspMsg.data ?: SReportAddWindowsWidgetRsp() }
    }
}
