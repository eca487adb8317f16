/*
 * Response carrying a map from Integer key to SNobleEffectInfoItem under JCE tag 0. readFrom
 * decodes the map, and writeTo encodes it only when it is non-null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetNobleEffectInfoRsp
        extends JceStruct {
    /**
     * Shared static sample map that the static block fills once with a single 0 → empty item
     * entry; readFrom hands it to the stream so it knows the key and value types to decode.
     */
    static Map<Integer, SNobleEffectInfoItem> cache_noble_effect_info = new HashMap();
    public Map<Integer, SNobleEffectInfoItem> noble_effect_info = null;

    static {
        Integer key = Integer.valueOf(0);
        SNobleEffectInfoItem item = new SNobleEffectInfoItem();
        cache_noble_effect_info.put(key, item);
    }

    public SGetNobleEffectInfoRsp() {
    }

    public SGetNobleEffectInfoRsp(Map<Integer, SNobleEffectInfoItem> noble_effect_info) {
        this.noble_effect_info = noble_effect_info;
    }

    public void readFrom(JceInputStream _is) {
        this.noble_effect_info = ((Map) _is.read(cache_noble_effect_info, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        if (this.noble_effect_info != null) {
            _os.write(this.noble_effect_info, 0);
        }
    }
}
