/*
 * Fetches one page of an anchor's wonderful-moment videos from the server. execute builds a
 * request message for the list command and sends it through the shared WnsClient. It then maps the
 * reply's data into the app's GetWmVideoListRsp, with one WmVideoItem for each server item, and
 * applies the Usecase's schedulers before returning the Observable.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.upload.compoment.data.GetWmVideoListRsp
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SGetWmVideoListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SGetWmVideoListRsp
import com.tencent.jaltalor.wns.ServiceConstant
import io.reactivex.Observable

/** One page (num videos from offset) of the anchor's wonderful moments. */
class GetWmVideoList(val anchorId: Long, val offset: Int, val num: Int) : Usecase<GetWmVideoListRsp>() {

    override fun execute(): Observable<GetWmVideoListRsp> {
        val msg = ToServiceMsg.newBuilder().setCmd(ServiceConstant.CMD_GET_WM_VIDEO).build()
        // The two trailing request fields are always sent as 0.
        msg.setRequestPacket(SGetWmVideoListReq(anchorId, offset, num, 0, 0))
        return WnsClient.getInstance().sendWnsRequest(msg, SGetWmVideoListRsp::class.java)
                .map { it.data }
                .map { rsp ->
                    GetWmVideoListRsp(rsp.total_num, rsp.is_end, rsp.wm_video_list.orEmpty().map {
                        // Arguments are matched by name, not by the server struct's field order:
                        // cover_url is third here but sixth in SWmVideoItem.
                        WmVideoItem(it.vid, it.title, it.cover_url, it.duration, it.file_size, it.create_ts, it.appid, it.play_attr)
                    })
                }
                .compose(applySchedulers())
    }
}
