/*
 * Response that maps each anchor id to an SLightAnchorInfo under tag 0, the lightweight
 * counterpart of SBatchGetAnchorInfoRsp. writeTo leaves the tag out when the map is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量拉取主播轻量级直播信息
 */
public final class SBatchGetLightAnchorInfoRsp extends JceStruct {
    /**
     * KV结构返回
     */
    public Map<Long, SLightAnchorInfo> m_anchor_info = null;

    public SBatchGetLightAnchorInfoRsp() {
    }

    public SBatchGetLightAnchorInfoRsp(Map<Long, SLightAnchorInfo> m_anchor_info) {
        this.m_anchor_info = m_anchor_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != m_anchor_info) {
            _os.write(m_anchor_info, 0);
        }
    }

    /**
     * Holds a single entry, key 0 and a default SLightAnchorInfo, so that the reader knows the key
     * and value types when decoding tag 0.
     */
    static Map<Long, SLightAnchorInfo> cache_m_anchor_info = new HashMap<Long, SLightAnchorInfo>();

    static {
        long _k0 = 0;
        SLightAnchorInfo _v0 = new SLightAnchorInfo();
        cache_m_anchor_info.put(_k0, _v0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.m_anchor_info = (Map<Long, SLightAnchorInfo>) _is.read(cache_m_anchor_info, 0, false);
    }
}
