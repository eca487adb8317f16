/*
 * Holds a user's pay total (tag 0) and an Integer-to-Integer map (tag 1) as a JCE struct embedded
 * in SPggLivePayUserRecord. The map is written only when non-null and is read back using a
 * one-entry static prototype map.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPggLivePayUserPayRecord
        extends JceStruct {
    /**
     * Prototype map with one entry mapping 0 to 0; only its entry types matter, telling the stream
     * how to decode tag 1.
     */
    static Map<Integer, Integer> cache_gift_id_list;
    public int pay_total = 0;
    public Map<Integer, Integer> gift_id_list = null;

    public SPggLivePayUserPayRecord() {
    }

    public SPggLivePayUserPayRecord(int pay_total, Map<Integer, Integer> gift_id_list) {
        this.pay_total = pay_total;
        this.gift_id_list = gift_id_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.pay_total, 0);
        if (this.gift_id_list != null) {
            jceOutputStream.write(this.gift_id_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pay_total = jceInputStream.read(this.pay_total, 0, false);
        this.gift_id_list = ((Map) jceInputStream.read(cache_gift_id_list, 1, false));
    }

    static {
        cache_gift_id_list = new HashMap();
        cache_gift_id_list.put(Integer.valueOf(0), Integer.valueOf(0));
    }
}
