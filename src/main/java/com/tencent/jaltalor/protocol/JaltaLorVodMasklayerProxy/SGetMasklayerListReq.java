/*
 * Request struct for a paged list query: scene_id, offset and num are sent under tags 0 to 2, and
 * an optional string map under tag 3. writeTo and readFrom must give each field the same tag for
 * both sides to agree.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetMasklayerListReq extends JceStruct {
    static int cache_scene_id;
    /**
     * Sample map with one empty-string entry; it tells the reader the key and value types to
     * decode for tag 3.
     */
    static Map<String, String> cache_ext = new HashMap();

    static {
        cache_ext.put("", "");
    }

    public Map<String, String> ext = null;
    /**
     * Stays 10 unless the constructor or a read sets it.
     */
    public int num = 10;
    public int offset = 0;
    public int scene_id = 0;

    public SGetMasklayerListReq() {
    }

    public SGetMasklayerListReq(int scene_id, int offset, int num, Map<String, String> ext) {
        this.scene_id = scene_id;
        this.offset = offset;
        this.num = num;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.scene_id, 0);
        _os.write(this.offset, 1);
        _os.write(this.num, 2);
        // The three ints are always written; the map only when non-null.
        if (this.ext != null) {
            _os.write(this.ext, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback for an absent tag, so a
        // missing num keeps 10.
        this.scene_id = _is.read(this.scene_id, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.ext = (Map) _is.read(cache_ext, 3, false);
    }
}
