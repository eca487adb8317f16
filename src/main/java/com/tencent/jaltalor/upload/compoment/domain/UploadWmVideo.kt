/*
 * Publishes an edit of an anchor's wonderful moments. execute turns each clip of UploadWMInfo into
 * an edit item with its time range and builds the optional biz data. It wraps these, with the
 * cover, title, appid, tags, albums and anchor id, in one edit request and sends it through
 * WnsClient; the reply's data passes through unchanged on the Usecase's schedulers.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.upload.compoment.data.UploadWMInfo
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SEditWmVideoReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SEditWmVideoRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoEditItem
import io.reactivex.Observable

/**
 * Publishes the clips of the anchor's wonderful moments as one video, with its cover, title,
 * tags, albums and (in biz_data key 1, as for a local video) its community.
 */
class UploadWmVideo(val info: UploadWMInfo) : Usecase<SEditWmVideoRsp>() {

    override fun execute(): Observable<SEditWmVideoRsp> {
        // startTs and endTs are widened to Long for the edit item, and an empty wonderfulVideoList
        // sends an empty clip list.
        val clips = ArrayList(info.wonderfulVideoList.map { SWmVideoEditItem(it.vid, it.startTs.toLong(), it.endTs.toLong()) })
        val bizData = HashMap<Int, String>()
        // With communityId 42 the value becomes {"circle_list":[{"id":42}]}, with the id written
        // as a bare JSON number; a null communityId leaves bizData empty.
        info.communityId?.let { bizData[1] = """{"circle_list":[{"id":$it}]}""" }
        val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wonderful_moment_edit_mt_svr#edit_wm_video")
                .build()
        msg.setRequestPacket(SEditWmVideoReq(clips, info.coverUrl, info.title, info.appid, info.tagList, info.albumList, bizData, info.anchorId))
        return WnsClient.getInstance().sendWnsRequest(msg, SEditWmVideoRsp::class.java)
                .map { it.data }
                .compose(applySchedulers())
    }
}
