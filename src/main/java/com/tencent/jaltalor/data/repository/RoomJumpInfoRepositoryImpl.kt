/*
 * Fetches jump information for a list of anchor ids and turns the reply's map into RoomJumpInfo
 * objects keyed by the same ids. The request packet is built into the ToServiceMsg, and
 * UnionObservable.create receives the response class plus a lambda that performs the conversion.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq
import com.tencent.jaltalor.domain.repository.IRoomJumpInfoRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoRsp
import java.util.LinkedHashMap

object RoomJumpInfoRepositoryImpl : IRoomJumpInfoRepository {
    override fun getRoomJumpInfoes(liveJumpInfoReq: LiveJumpInfoReq): UnionObservable<SGetLiveJumpInfoReq, SGetLiveJumpInfoRsp, Map<Long, RoomJumpInfo>> {
        // Precondition: anchorList must be an ArrayList at runtime, otherwise this cast throws
        // ClassCastException before any request is made.
        val req = SGetLiveJumpInfoReq(liveJumpInfoReq.anchorList as ArrayList<Long>)
        val serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_live_read_ifc_mt_svr#get_live_jump_info").build(req)
        return UnionObservable.create(serviceMsg, SGetLiveJumpInfoRsp::class.java) {
            val map = it.data.map_jump
            // LinkedHashMap keeps the response map's iteration order; a null map_jump yields an
            // empty map rather than an error.
            val result = LinkedHashMap<Long, RoomJumpInfo>()
            map?.let {
                for ((key, jumpInfo) in it) {
                    result[key] = RoomJumpInfo.CREATOR.parseJumpInfo(jumpInfo)
                }
            }
            result
        } as UnionObservable<SGetLiveJumpInfoReq, SGetLiveJumpInfoRsp, Map<Long, RoomJumpInfo>>
    }
}
