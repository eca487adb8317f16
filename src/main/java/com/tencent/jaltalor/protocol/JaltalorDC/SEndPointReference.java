/*
 * Holds sequencing state used by both the keepalive request and reply: a sequence number, a time
 * value, a context string, a map of named sequence numbers and an auto-increment counter at JCE
 * tags 0 to 4. The three longs are always written, while the context and the map are written only
 * when non-null. readFrom reads them back in ascending tag order.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointReference extends JceStruct {
    /**
     * Sample map whose single entry, a String key with a Long value, tells the reader to decode
     * tag 3 values as longs.
     */
    static Map<String, Long> cache_seq_list = new HashMap<>();
    public long seq;
    public long tm;
    public String context;
    public Map<String, Long> seq_list;
    public long auto_incre_seq;

    static {
        cache_seq_list.put("", 0L);
    }

    public SEndPointReference() {
        this.seq = 0;
        this.tm = 0;
        this.context = "";
        this.seq_list = null;
        this.auto_incre_seq = 0;
    }

    public SEndPointReference( long seq, long tm, String context, Map<String, Long> seq_list, long auto_incre_seq) {
        this.seq = 0;
        this.tm = 0;
        this.context = "";
        this.seq_list = null;
        this.auto_incre_seq = 0;
        this.seq = seq;
        this.tm = tm;
        this.context = context;
        this.seq_list = seq_list;
        this.auto_incre_seq = auto_incre_seq;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        // seq and tm are written unconditionally, and the optional fields follow in tag order.
        // This keeps tags ascending from 0 to 4, as readFrom expects.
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

    @Override
    public void readFrom( JceInputStream _is) {
        // Long reads fall back to the current field value when a tag is missing. For example, a
        // message without tag 4 leaves auto_incre_seq at 0 on a default-built object.
        this.seq = _is.read(this.seq, 0, false);
        this.tm = _is.read(this.tm, 1, false);
        this.context = _is.readString(2, false);
        this.seq_list = (Map) _is.read(cache_seq_list, 3, false);
        this.auto_incre_seq = _is.read(this.auto_incre_seq, 4, false);
    }
}
