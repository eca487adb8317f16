/*
 * Queries the room popup configuration for the request given at construction, through
 * VideoRoomBizOpeDlgConfigImpl.getDlgConfig. Callers can take the repository's UnionObservable as
 * it is from getUnionObservable, or a plain Observable of SGetPopWindowConfigRsp from execute.
 * Both paths log the request first and call the repository again on every invocation.
 */
package com.tencent.jaltalor.domain.interactor.dlg

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgReq
import com.tencent.jaltalor.data.repository.VideoRoomBizOpeDlgConfigImpl
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigReq
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigRsp

import io.reactivex.Observable

/**
 * 查询房间弹窗配置
 * @property videoRoomBizOpeDlgCfgReq VideoRoomBizOpeDlgCfgReq
 */
class GetVideoRoomBizOpeDlgCfg(val videoRoomBizOpeDlgCfgReq: VideoRoomBizOpeDlgCfgReq) : Usecase<SGetPopWindowConfigRsp>() {
    companion object {
        const val TAG = "GetVideoRoomBizOpeDlgCfg"
    }

    override fun execute(): Observable<SGetPopWindowConfigRsp> {
        GLog.i(TAG, "execute# videoRoomBizOpeDlgCfgReq: $videoRoomBizOpeDlgCfgReq")
        // mapWnsObservable turns the repository's UnionObservable into an Observable of the
        // response, which then passes through the applySchedulers transformer.
        return VideoRoomBizOpeDlgConfigImpl.getDlgConfig(videoRoomBizOpeDlgCfgReq).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetPopWindowConfigReq, SGetPopWindowConfigRsp, SGetPopWindowConfigRsp> {
        GLog.i(TAG, "getUnionObservable# videoRoomBizOpeDlgCfgReq: $videoRoomBizOpeDlgCfgReq")
        return VideoRoomBizOpeDlgConfigImpl.getDlgConfig(videoRoomBizOpeDlgCfgReq)
    }
}
