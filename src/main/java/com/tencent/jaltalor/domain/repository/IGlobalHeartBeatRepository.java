/*
 * Declares one keep-alive call that sends a GlobalHeartBeatReqData and emits GlobalBeatRspData as
 * an Observable.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatRspData;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData;

import io.reactivex.Observable;

public interface IGlobalHeartBeatRepository {
    Observable<com.tencent.jaltalor.data.model.heartbeat.GlobalBeatRspData> globalHeartBeatKeepLive(
            GlobalHeartBeatReqData request);
}
