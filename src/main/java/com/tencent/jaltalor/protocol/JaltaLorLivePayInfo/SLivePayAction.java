/*
 * Pairs a named action with its live pay data and a map of extra string values, as a JCE struct
 * under tags 0 to 2. Every field is an object and is written only when non-null. readFrom decodes
 * the nested SLivePayInfo and the map through static prototypes created in the static block.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLivePayAction
        extends JceStruct {
    static SLivePayInfo cache_live_pay_info;
    /**
     * Prototype map with one entry of empty strings; only its String key and value types matter to
     * the decoder.
     */
    static Map<String, String> cache_ext_info;
    public String action_name = "";
    public SLivePayInfo live_pay_info = null;
    public Map<String, String> ext_info = null;

    public SLivePayAction() {
    }

    public SLivePayAction(String action_name, SLivePayInfo live_pay_info, Map<String, String> ext_info) {
        this.action_name = action_name;
        this.live_pay_info = live_pay_info;
        this.ext_info = ext_info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.action_name != null) {
            jceOutputStream.write(this.action_name, 0);
        }
        if (this.live_pay_info != null) {
            jceOutputStream.write(this.live_pay_info, 1);
        }
        if (this.ext_info != null) {
            jceOutputStream.write(this.ext_info, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.action_name = jceInputStream.readString(0, false);
        this.live_pay_info = ((SLivePayInfo) jceInputStream.read(cache_live_pay_info, 1, false));
        this.ext_info = ((Map) jceInputStream.read(cache_ext_info, 2, false));
    }

    static {
        cache_live_pay_info = new SLivePayInfo();
        cache_ext_info = new HashMap();
        cache_ext_info.put("", "");
    }
}
