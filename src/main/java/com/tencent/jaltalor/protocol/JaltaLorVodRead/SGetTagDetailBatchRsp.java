/*
 * Batch response struct that maps Integer keys to SVodReadTagDetail values under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetTagDetailBatchRsp extends JceStruct {
    /**
     * Sample map with key 0 and a blank detail, which gives the reader both the key and value
     * types.
     */
    static Map<Integer, SVodReadTagDetail> cache_tag_detail_map = new HashMap();

    static {
        cache_tag_detail_map.put(Integer.valueOf(0), new SVodReadTagDetail());
    }

    public Map<Integer, SVodReadTagDetail> tag_detail_map = null;

    public SGetTagDetailBatchRsp() {
    }

    public SGetTagDetailBatchRsp(Map<Integer, SVodReadTagDetail> tag_detail_map) {
        this.tag_detail_map = tag_detail_map;
    }

    /**
     * Written only when non-null; a peer that finds tag 0 absent takes the optional path in
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tag_detail_map != null) {
            _os.write(this.tag_detail_map, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.tag_detail_map = (Map) _is.read(cache_tag_detail_map, 0, false);
    }
}
