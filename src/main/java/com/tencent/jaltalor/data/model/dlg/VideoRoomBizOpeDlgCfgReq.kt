package com.tencent.jaltalor.data.model.dlg

/**
 * @param triggerScene 触发弹窗显示的场景
 */
data class VideoRoomBizOpeDlgCfgReq(val triggerScene:Int)
