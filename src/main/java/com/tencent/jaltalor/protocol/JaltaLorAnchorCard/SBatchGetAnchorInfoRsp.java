/*
 * Response to a batch anchor query, carrying a map from anchor id to SAnchorInfo under tag 0; a
 * null map is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量拉取主播直播信息
 */
public final class SBatchGetAnchorInfoRsp extends JceStruct {
    /**
     * KV结构返回
     */
    public Map<Long, SAnchorInfo> m_anchor_info = null;

    public SBatchGetAnchorInfoRsp() {
    }

    public SBatchGetAnchorInfoRsp(Map<Long, SAnchorInfo> m_anchor_info) {
        this.m_anchor_info = m_anchor_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != m_anchor_info) {
            _os.write(m_anchor_info, 0);
        }
    }

    /**
     * Template map with one default entry, so that readFrom can decode tag 0 as long keys with
     * SAnchorInfo values. The 0 key and the empty SAnchorInfo only supply the types.
     */
    static Map<Long, SAnchorInfo> cache_m_anchor_info = new HashMap<Long, SAnchorInfo>();

    static {
        long _k0 = 0;
        SAnchorInfo _v0 = new SAnchorInfo();
        cache_m_anchor_info.put(_k0, _v0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.m_anchor_info = (Map<Long, SAnchorInfo>) _is.read(cache_m_anchor_info, 0, false);
    }
}
