/*
 * Fetches live-room jump configurations for a LiveJumpInfoReq, yielding a map from Long keys to
 * RoomJumpInfo. Both entry points log the request and call the same repository method. execute
 * turns the resulting union observable into a plain Observable with mapWnsObservable and applies
 * schedulers. getUnionObservable returns the union form typed by SGetLiveJumpInfoReq and
 * SGetLiveJumpInfoRsp.
 */
package com.tencent.jaltalor.domain.interactor.roomjump

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq
import com.tencent.jaltalor.data.repository.RoomJumpInfoRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveJumpInfoRsp

import io.reactivex.Observable

/**
 * 获取直播间跳转配置Usecase
 */
class GetRoomJumpInfo(
        val liveJumpInfoReq: LiveJumpInfoReq
) : Usecase<Map<Long, RoomJumpInfo>>() {

    override fun execute(): Observable<Map<Long, RoomJumpInfo>> {
        GLog.i(TAG, "liveJumpInfoReq: $liveJumpInfoReq")
        return RoomJumpInfoRepositoryImpl.getRoomJumpInfoes(liveJumpInfoReq).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Unlike execute, no scheduler transformer or mapping is applied here.
     */
    override fun getUnionObservable(): UnionObservable<SGetLiveJumpInfoReq, SGetLiveJumpInfoRsp, Map<Long, RoomJumpInfo>> {
        GLog.i(TAG, "liveJumpInfoReq: $liveJumpInfoReq")
        return RoomJumpInfoRepositoryImpl.getRoomJumpInfoes(liveJumpInfoReq)
    }

    companion object {
        const val TAG = "GetRoomJumpInfo"
    }
}
