/*
 * Response carrying a map from Integer key to String under JCE tag 0, decoded by readFrom and
 * written by writeTo only when non-null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetNobleMedalInfoRsp
        extends JceStruct {
    /**
     * Static sample map with one 0 → "" entry, passed to the stream in readFrom to tell it the map
     * holds Integer keys and String values.
     */
    static Map<Integer, String> cache_icons = new HashMap();
    public Map<Integer, String> icons = null;

    static {
        Integer key = Integer.valueOf(0);
        cache_icons.put(key, "");
    }

    public SGetNobleMedalInfoRsp() {
    }

    public SGetNobleMedalInfoRsp(Map<Integer, String> icons) {
        this.icons = icons;
    }

    public void readFrom(JceInputStream _is) {
        this.icons = ((Map) _is.read(cache_icons, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        if (this.icons != null) {
            _os.write(this.icons, 0);
        }
    }
}
