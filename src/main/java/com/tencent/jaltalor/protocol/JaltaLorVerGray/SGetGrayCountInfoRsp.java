/*
 * Reply for gray count info: a last update time, today's count, and a map from long keys to int
 * counts, encoded under JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 回包
 */
public final class SGetGrayCountInfoRsp extends JceStruct {

    public long last_update_tm = 0L;
    public int today_count = 0;
    public Map<Long, Integer> count_info = null;

    public SGetGrayCountInfoRsp() {

    }

    public SGetGrayCountInfoRsp(long last_update_tm, int today_count, Map<Long, Integer> count_info) {
        this.last_update_tm = last_update_tm;
        this.today_count = today_count;
        this.count_info = count_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(last_update_tm, 0);
        _os.write(today_count, 1);
        // A null map is omitted, while tags 0 and 1 are always written.
        if (count_info != null) {
            _os.write(count_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If a reply lacks tag 1, today_count keeps its current value (0 on a fresh instance),
        // because that value is the read fallback.
        last_update_tm = _is.read(last_update_tm, 0, false);
        today_count = _is.read(today_count, 1, false);
        // cache_count_info is only a template: its single entry tells the stream which key and
        // value types to decode tag 2 as. The decoded map is cast to Map<Long, Integer>.
        count_info = (Map<Long, Integer>)_is.read(cache_count_info, 2, false);
    }

    static Map<Long, Integer> cache_count_info;
    static {
        cache_count_info = new HashMap<Long, Integer>();
        Long key = 0L;
        Integer value = 0;
        cache_count_info.put(key, value);
    }
}
