/*
 * Batch response struct with two string-keyed maps: SVodDetailItem values under tag 0 and Integer
 * values under tag 1. Each map is skipped on write when null and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetOptionalVodDetailBatchRsp extends JceStruct {
    /**
     * Each sample map has one entry keyed by the empty string, which gives the reader the key and
     * value types.
     */
    static Map<String, SVodDetailItem> cache_vid_detail_map = new HashMap();
    static Map<String, Integer> cache_vid_fail_state = new HashMap();

    static {
        cache_vid_detail_map.put("", new SVodDetailItem());
        // The sample value is boxed, so the reader decodes Integer values for tag 1.
        cache_vid_fail_state.put("", Integer.valueOf(0));
    }

    public Map<String, SVodDetailItem> vid_detail_map = null;
    public Map<String, Integer> vid_fail_state = null;

    public SGetOptionalVodDetailBatchRsp() {
    }

    public SGetOptionalVodDetailBatchRsp(Map<String, SVodDetailItem> vid_detail_map, Map<String, Integer> vid_fail_state) {
        this.vid_detail_map = vid_detail_map;
        this.vid_fail_state = vid_fail_state;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.vid_detail_map != null) {
            _os.write(this.vid_detail_map, 0);
        }
        if (this.vid_fail_state != null) {
            _os.write(this.vid_fail_state, 1);
        }
    }

    /**
     * Both reads are optional and cast the result to Map without a check.
     */
    public void readFrom(JceInputStream _is) {
        this.vid_detail_map = (Map) _is.read(cache_vid_detail_map, 0, false);
        this.vid_fail_state = (Map) _is.read(cache_vid_fail_state, 1, false);
    }
}
