package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData

/**
 * @Des 用来更新和释放心跳数据的代理类
 */
interface BeatSubscribeDelegate {
    // return null if not update data
    fun updateRequestInfo(): GlobalHeartBeatReqData?
    fun getReportInfo(): Pair<Long, String>?
}
