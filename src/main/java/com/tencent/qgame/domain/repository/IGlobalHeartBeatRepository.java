package com.tencent.qgame.domain.repository;

import com.tencent.qgame.data.model.heartbeat.GlobalBeatRspData;
import com.tencent.qgame.data.model.heartbeat.GlobalHeartBeatReqData;

import io.a.ab;

public interface IGlobalHeartBeatRepository {
    /**
     * Sends one keep-alive request and emits the server reply data.
     */
    ab<com.tencent.qgame.data.model.heartbeat.GlobalBeatRspData> globalHeartBeatKeepLive(
            GlobalHeartBeatReqData request);
}
