/*
 * Fetches two kinds of newcomer data from the user-task service over WNS: first-open text and
 * new-user task info. Both methods take the same steps: build a command message, set an empty or
 * fixed request packet, send it through the shared WnsClient and map the typed reply into an app
 * model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.newcomergift.FirstOpenInfo
import com.tencent.jaltalor.data.model.newcomergift.NewUserTaskInfo
import com.tencent.jaltalor.domain.repository.INewComerGiftRepository
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SGetFirstOpenTextReq
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SGetFirstOpenTextRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SGetNewUserTaskInfoReq
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SGetNewUserTaskInfoRsp
import io.reactivex.Observable

object NewComerGiftRepositoryImpl : INewComerGiftRepository {

    override fun getFirstOpenInfo(): Observable<FirstOpenInfo> {
        val requestWrapper = ToServiceMsg.newBuilder().setCmd("pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#GetFirstOpenText").build()
        val request = SGetFirstOpenTextReq()
        requestWrapper.requestPacket = request
        return WnsClient.getInstance().sendWnsRequest(requestWrapper,SGetFirstOpenTextRsp::class.java).map { sGetFirstOpenTextRsp: FromServiceMsg<SGetFirstOpenTextRsp> ->
            val data = sGetFirstOpenTextRsp.data
            // is_available counts as true only when it equals 1; 0, 2 or any other value gives
            // false.
            FirstOpenInfo(data.is_available == 1,data.text)
        }
    }

    override fun getNewUserTaskInfo(): Observable<NewUserTaskInfo> {
        val requestWrapper = ToServiceMsg.newBuilder().setCmd("pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#GetNewUserTaskInfo").build()
        // The request always carries the fixed value 1; no caller input is sent.
        val request = SGetNewUserTaskInfoReq(1)
        requestWrapper.requestPacket = request
        return WnsClient.getInstance().sendWnsRequest(requestWrapper,SGetNewUserTaskInfoRsp::class.java).map { sGetNewUserTaskInfoRsp: FromServiceMsg<SGetNewUserTaskInfoRsp> ->
            val data=sGetNewUserTaskInfoRsp.data
            // Reply fields are passed by position, so their order must match the NewUserTaskInfo
            // constructor's parameters.
            NewUserTaskInfo(data.type,data.pop_up_type,data.nick_name,data.face_url,data.text,data.days_num)
        }
    }

}
