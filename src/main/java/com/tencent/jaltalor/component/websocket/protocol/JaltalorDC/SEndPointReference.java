/*
 * Holds sequence data as JCE tags 0 to 4: seq, tm, a context string, a map of named sequence
 * numbers and auto_incre_seq.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointReference extends JceStruct {
    static Map<String, Long> cache_seq_list = new HashMap();
    public long auto_incre_seq = 0;
    public String context = "";
    public long seq = 0;
    public Map<String, Long> seq_list = null;
    public long tm = 0;

    static {
        // The one entry mapping an empty key to 0L gives readFrom sample String key and Long value
        // types for tag 3.
        cache_seq_list.put("", 0L);
    }

    public SEndPointReference() {
    }

    public SEndPointReference(long seq, long tm, String context, Map<String, Long> seq_list, long auto_incre_seq) {
        this.seq = seq;
        this.tm = tm;
        this.context = context;
        this.seq_list = seq_list;
        this.auto_incre_seq = auto_incre_seq;
    }

    public void writeTo(JceOutputStream _os) {
        // The three longs at tags 0, 1 and 4 are written every time. context and seq_list are
        // dropped when null, so a reader sees those two tags only when they are set.
        _os.write(this.seq, 0);
        _os.write(this.tm, 1);
        if (this.context != null) {
            _os.write(this.context, 2);
        }
        if (this.seq_list != null) {
            _os.write(this.seq_list, 3);
        }
        _os.write(this.auto_incre_seq, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.seq = _is.read(this.seq, 0, false);
        this.tm = _is.read(this.tm, 1, false);
        this.context = _is.readString(2, false);
        this.seq_list = (Map) _is.read(cache_seq_list, 3, false);
        this.auto_incre_seq = _is.read(this.auto_incre_seq, 4, false);
    }
}
