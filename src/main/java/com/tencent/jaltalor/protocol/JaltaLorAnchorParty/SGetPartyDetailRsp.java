/*
 * Response pairing an SPartyItem info at tag 0 with a level_num map from Integer to Long at tag 1;
 * each is written only when non-null. readFrom decodes both using static templates for the struct
 * and for the map's key and value types.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetPartyDetailRsp extends JceStruct {
    static SPartyItem cache_info = new SPartyItem();
    static Map<Integer, Long> cache_level_num = new HashMap();
    public SPartyItem info = null;
    public Map<Integer, Long> level_num = null;

    public SGetPartyDetailRsp() {
    }

    public SGetPartyDetailRsp(SPartyItem info, Map<Integer, Long> level_num) {
        this.info = info;
        this.level_num = level_num;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.info != null) {
            stream.write(this.info, 0);
        }
        if (this.level_num != null) {
            stream.write(this.level_num, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.info = (SPartyItem) stream.read(cache_info, 0, false);
        this.level_num = (Map) stream.read(cache_level_num, 1, false);
    }

    static {
        // One entry of 0 to 0L gives read the Integer key and Long value types; the numbers
        // themselves are only type samples.
        cache_level_num.put(Integer.valueOf(0), Long.valueOf(0));
    }
}
