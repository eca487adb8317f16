package com.tencent.qgame.domain.repository

import com.tencent.qgame.component.common.jump.RoomJumpInfo
import com.tencent.qgame.component.wns.UnionObservable
import com.tencent.qgame.data.model.live.LiveJumpInfoReq
import com.tencent.qgame.protocol.JaltaLorLiveRead.SGetLiveJumpInfoReq
import com.tencent.qgame.protocol.JaltaLorLiveRead.SGetLiveJumpInfoRsp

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
