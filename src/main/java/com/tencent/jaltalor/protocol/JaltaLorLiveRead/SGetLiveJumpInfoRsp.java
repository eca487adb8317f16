/*
 * Response that maps each anchor id to its SLiveJumpInfo, sent as a JCE map under tag 0 and
 * skipped when null. readFrom takes the key and value types from the shared static map.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取跳转信息回包
 */
public final class SGetLiveJumpInfoRsp extends JceStruct {
    static Map<Long, SLiveJumpInfo> cache_map_jump = new HashMap<>();
    /**
     * key为anchorid
     */
    public Map<Long, SLiveJumpInfo> map_jump = null;

    public SGetLiveJumpInfoRsp() {
    }

    public SGetLiveJumpInfoRsp(Map<Long, SLiveJumpInfo> map_jump) {
        this.map_jump = map_jump;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != map_jump) {
            jceOutputStream.write(map_jump, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.map_jump = (Map<Long, SLiveJumpInfo>) jceInputStream.read(cache_map_jump, 0, false);
    }

    static {
        // One entry with key 0L and an empty SLiveJumpInfo gives the decoder both the key type and
        // the value type.
        cache_map_jump.put(0L, new SLiveJumpInfo());
    }
}
