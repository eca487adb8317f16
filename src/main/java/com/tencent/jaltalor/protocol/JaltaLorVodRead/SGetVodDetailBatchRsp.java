/*
 * Returns two maps keyed by vid: SVodDetailItem entries at JCE tag 0 and integer fail states at
 * tag 1. writeTo omits whichever map is null. readFrom decodes each map by passing a static sample
 * map whose single entry shows the stream the key and value types.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetVodDetailBatchRsp extends JceStruct
{
    /**
     * Each sample map gets one entry in the static block so the decoder can see both key and value
     * types; both maps are shared across all instances.
     */
    static Map<String, SVodDetailItem> cache_vid_detail_map = new HashMap();
    static Map<String, Integer> cache_vid_fail_state = new HashMap();
    public Map<String, SVodDetailItem> vid_detail_map = null;
    public Map<String, Integer> vid_fail_state = null;

    public SGetVodDetailBatchRsp()
    {
    }

    public SGetVodDetailBatchRsp(Map<String, SVodDetailItem> vid_detail_map, Map<String, Integer> vid_fail_state)
    {
        this.vid_detail_map = vid_detail_map;
        this.vid_fail_state = vid_fail_state;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vid_detail_map)
        {
            _os.write(this.vid_detail_map, 0);
        }
        if (null != this.vid_fail_state)
        {
            _os.write(this.vid_fail_state, 1);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Both reads pass false, so neither map has to be present in the input.
        this.vid_detail_map = ((Map)_is.read(cache_vid_detail_map, 0, false));
        this.vid_fail_state = ((Map)_is.read(cache_vid_fail_state, 1, false));
    }

    static
    {
        SVodDetailItem item = new SVodDetailItem();
        cache_vid_detail_map.put("", item);

        Integer failState = Integer.valueOf(0);
        cache_vid_fail_state.put("", failState);
    }
}
