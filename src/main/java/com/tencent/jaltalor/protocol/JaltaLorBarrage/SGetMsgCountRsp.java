/*
 * Holds a map from strings to integer counts as JCE tag 0, the struct's only field.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetMsgCountRsp extends JceStruct {
    static Map<String, Integer> cache_msg_counts;
    public Map<String, Integer> msg_counts = null;

    public SGetMsgCountRsp() {
    }

    public SGetMsgCountRsp(Map<String, Integer> msg_counts) {
        this.msg_counts = msg_counts;
    }

    static {
        // The entry with an empty key and a 0 value gives the reader the String and Integer types.
        cache_msg_counts = new HashMap<>();
        cache_msg_counts.put("", 0);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is left out of the output, so tag 0 is absent.
        if (this.msg_counts != null) {
            jceOutputStream.write(this.msg_counts, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.msg_counts = (Map) jceInputStream.read(cache_msg_counts, 0, false);
    }
}
