package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoRsp

/**
 * 房间跳转信息仓库
 */
interface IRoomJumpInfoRepository {
    /**
     * 获取批量房间跳转信息
     * @param liveJumpInfoReq 跳转信息透传参数
     * @return 跳转信息Map结果
     */
    fun getRoomJumpInfoes(liveJumpInfoReq: LiveJumpInfoReq): UnionObservable<SGetLiveJumpInfoReq, SGetLiveJumpInfoRsp, Map<Long, RoomJumpInfo>>
}
