/*
 * Response mapping an Integer key to an inner map of String to Integer, sent as a single JCE map
 * under tag 0. Nothing is written when acquire_infos is null. readFrom decodes with
 * cache_acquire_infos as the type template and replaces the field with the result.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SQueryGiftAcquireStateRsp extends JceStruct {
    static Map<Integer, Map<String, Integer>> cache_acquire_infos = new HashMap();
    public Map<Integer, Map<String, Integer>> acquire_infos = null;

    static {
        // One placeholder entry at each map level tells the decoder the key and value types of
        // both levels; this static map is never serialized.
        Integer key = Integer.valueOf(0);
        Map innerMap = new HashMap();
        innerMap.put("", Integer.valueOf(0));
        cache_acquire_infos.put(key, innerMap);
    }

    public SQueryGiftAcquireStateRsp(Map<Integer, Map<String, Integer>> acquire_infos) {
        this.acquire_infos = acquire_infos;
    }

    public SQueryGiftAcquireStateRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.acquire_infos != null) {
            jceOutputStream.write(this.acquire_infos, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.acquire_infos = (Map) jceInputStream.read(cache_acquire_infos, 0, false);
    }
}
