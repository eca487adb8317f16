/*
 * Request struct carrying a phone number, an IMSI and a string map of extra fields on JCE tags 0
 * to 2. Each field is written only when non-null and read as optional.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SQueryDWKInfoReq extends JceStruct {

    public String phone = "";
    public String imsi = "";
    public Map<String, String> ext_info = null;

    public SQueryDWKInfoReq() {
    }

    public SQueryDWKInfoReq(String phone, String imsi, Map<String, String> ext_info) {
        this.phone = phone;
        this.imsi = imsi;
        this.ext_info = ext_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.phone) {
            jceOutputStream.write(this.phone, 0);
        }
        if (null != this.imsi) {
            jceOutputStream.write(this.imsi, 1);
        }
        // ext_info starts as null, so the map tag is written only when a caller supplies a map.
        if (null != this.ext_info) {
            jceOutputStream.write(this.ext_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.phone = jceInputStream.readString(0, false);
        this.imsi = jceInputStream.readString(1, false);
        // The unchecked cast relies on cache_ext_info, whose single sample entry tells the decoder
        // to read string keys and string values.
        this.ext_info = (Map<String, String>) jceInputStream.read(cache_ext_info, 2, false);
    }



    static Map<String, String> cache_ext_info = new HashMap<String, String>();

    static {
        // This entry exists only to give the map template a key and a value whose types can be
        // inspected.
        cache_ext_info.put("", "");
    }
}
