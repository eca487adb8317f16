/*
 * Wraps a map of SMedalClass records keyed by Integer together with update_ts. The map goes at tag
 * 0 and is skipped when null, and the long goes at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SMedalClassCache extends JceStruct {
    public Map<Integer, SMedalClass> mclass = null;
    public long update_ts = 0L;

    public SMedalClassCache() {
    }

    public SMedalClassCache(Map<Integer, SMedalClass> mclass, long update_ts) {
        this.mclass = mclass;
        this.update_ts = update_ts;
    }

    public void writeTo(JceOutputStream stream) {
        if (null != this.mclass) {
            stream.write(this.mclass, 0);
        }

        stream.write(this.update_ts, 1);
    }

    /**
     * Static prototype map with one entry, key 0 and an empty SMedalClass, that tells the stream
     * in readFrom the key and value types for tag 0. It is shared by all instances and built once
     * at class load.
     */
    static Map<Integer, SMedalClass> cache_mclass;

    public void readFrom(JceInputStream stream) {
        this.mclass = (Map) stream.read(cache_mclass, 0, false);
        this.update_ts = stream.read(this.update_ts, 1, false);
    }

    static {
        cache_mclass = new HashMap<Integer, SMedalClass>();
        Integer key = Integer.valueOf(0);
        SMedalClass medalClass = new SMedalClass();
        cache_mclass.put(key, medalClass);
    }

}
