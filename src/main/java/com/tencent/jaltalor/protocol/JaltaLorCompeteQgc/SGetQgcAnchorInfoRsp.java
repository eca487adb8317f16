/*
 * Response carrying two maps from long ids to SQgcAnchorDualInfo, on JCE tags 0 and 1. writeTo
 * omits either map when it is null, and readFrom reads both as optional. Each map has its own
 * static template built at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetQgcAnchorInfoRsp extends JceStruct {
    static Map<Long,SQgcAnchorDualInfo> cache_map_anchor_info;
    static Map<Long,SQgcAnchorDualInfo> cache_map_anchor_info_live_house;
    public Map<Long, SQgcAnchorDualInfo> map_anchor_info = null;
    public Map<Long, SQgcAnchorDualInfo> map_anchor_info_live_house = null;

    public SGetQgcAnchorInfoRsp() {
    }

    public SGetQgcAnchorInfoRsp(Map<Long, SQgcAnchorDualInfo> map_anchor_info, Map<Long, SQgcAnchorDualInfo> map_anchor_info_live_house) {
        this.map_anchor_info = map_anchor_info;
        this.map_anchor_info_live_house = map_anchor_info_live_house;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (map_anchor_info != null) {
            _os.write(map_anchor_info, 0);
        }
        if (map_anchor_info_live_house != null) {
            _os.write(map_anchor_info_live_house, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        map_anchor_info = (Map<Long, SQgcAnchorDualInfo>) _is.read(cache_map_anchor_info, 0, false);
        // Tag 1 is read after tag 0, in the same order that writeTo used.
        map_anchor_info_live_house = (Map<Long, SQgcAnchorDualInfo>)_is.read(cache_map_anchor_info_live_house, 1, false);
    }

    static {
        // Each template holds one entry so the reader can learn the key type, Long, and the value
        // type to decode. The two templates are separate objects with the same shape.
        cache_map_anchor_info = new HashMap<Long, SQgcAnchorDualInfo>();
        Long _key_0 = 0L;
        SQgcAnchorDualInfo _value_0 = new SQgcAnchorDualInfo();
        cache_map_anchor_info.put(_key_0, _value_0);

        cache_map_anchor_info_live_house = new HashMap<Long, SQgcAnchorDualInfo>();
        Long _key_1 = 0L;
        SQgcAnchorDualInfo _value_1 = new SQgcAnchorDualInfo();
        cache_map_anchor_info_live_house.put(_key_1, _value_1);
    }
}
