/*
 * Carries heartbeat handshake state: sequence numbers, a timestamp, a query-string context, a
 * per-key sequence map and an auto-increasing sequence. Both GlobalBeatRspData and
 * GlobalHeartBeatReqData hold an instance of it.
 */
package com.tencent.jaltalor.data.model.heartbeat;

import java.util.Map;

public class GlobalBeatHandShakeInfo {

    public long seq;
    public long timeStamp;
    public String context;//query string
    public Map<String, Long> seqList;
    public long autoIncreaseSeq;

    public GlobalBeatHandShakeInfo() {
    }

    public GlobalBeatHandShakeInfo(long seq, long timeStamp, String context, Map<String, Long> seqList, long autoIncreaseSeq) {
        this.seq = seq;
        this.timeStamp = timeStamp;
        this.context = context;
        this.seqList = seqList;
        this.autoIncreaseSeq = autoIncreaseSeq;
    }

    /**
     * Leaves out seqList, so logs show only the scalar fields.
     */
    @Override
    public String toString() {
        return "GlobalBeatHandShakeInfo{" +
                "seq=" + seq +
                ", timeStamp=" + timeStamp +
                ", context='" + context + '\'' +
                ", autoIncreaseSeq='" + autoIncreaseSeq + '\'' +
                '}';
    }
}
