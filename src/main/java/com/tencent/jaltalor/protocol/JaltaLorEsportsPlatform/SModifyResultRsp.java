/*
 * Holds one map from string to integer under JCE tag 0. The map is written only when it is
 * non-null, and it is decoded using a prototype map with one sample entry.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SModifyResultRsp extends JceStruct
{
    /**
     * Template map whose single entry, an empty string mapped to 0, tells the decoder to read
     * String keys and Integer values.
     */
    static Map<String, Integer> cache_fail_list;
    public Map<String, Integer> fail_list;
    
    public SModifyResultRsp() {
        this.fail_list = null;
    }
    
    public SModifyResultRsp(final Map<String, Integer> fail_list) {
        this.fail_list = null;
        this.fail_list = fail_list;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.fail_list != null) {
            jceOutputStream.write(this.fail_list, 0);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Tag 0 is optional, so a response without it decodes without error.
        this.fail_list = (Map<String, Integer>)jceInputStream.read(SModifyResultRsp.cache_fail_list, 0, false);
    }
    
    static {
        (SModifyResultRsp.cache_fail_list = new HashMap<String, Integer>()).put("", 0);
    }
}
