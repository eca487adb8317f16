package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgReq
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigReq
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigRsp

/**
 * 房间业务运营弹窗配置仓库
 */
interface IVideoRoomBizOpeDlgConfigRepository{
    /**
     * 后台请求视频房间弹窗配置
     * @param videoRoomBizOpeDlgCfgReq
     */
    fun getDlgConfig(videoRoomBizOpeDlgCfgReq : VideoRoomBizOpeDlgCfgReq): UnionObservable<SGetPopWindowConfigReq, SGetPopWindowConfigRsp, SGetPopWindowConfigRsp>
}
