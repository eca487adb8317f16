/*
 * Holds a long update_tm and a map from String keys to Integer counts, written under JCE tags 0
 * and 1 and decoded from the same tags. update_tm is always written, while the map is written only
 * when non-null. The single entry in the static sample map only marks the key type as String and
 * the value type as Integer for the reader.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SColorBarragePeriodStat extends JceStruct {
    static Map<String, Integer> cache_consume;
    public Map<String, Integer> consume = null;
    public long update_tm = 0;

    static {
        cache_consume = new HashMap();
        cache_consume.put("", 0);
    }

    public SColorBarragePeriodStat() {
    }

    public SColorBarragePeriodStat(long update_tm, Map<String, Integer> consume) {
        this.update_tm = update_tm;
        this.consume = consume;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.update_tm, 0);
        if (this.consume != null) {
            _os.write(this.consume, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.update_tm = _is.read(this.update_tm, 0, false);
        this.consume = (Map) _is.read(cache_consume, 1, false);
    }
}
