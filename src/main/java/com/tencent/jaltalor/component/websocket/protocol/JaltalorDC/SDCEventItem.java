/*
 * Holds one event as an id, a name, an info text, a string-to-string params map and a raw byte
 * payload, mapped to JCE tags 0 to 4. Every field is optional on the wire: writeTo skips nulls,
 * and readFrom reads each tag with the not-required flag.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SDCEventItem extends JceStruct {
    static byte[] cache_bin_data;
    static Map<String, String> cache_params = new HashMap();
    public byte[] bin_data = null;
    public String event_id = "";
    public String event_name = "";
    public String info = "";
    public Map<String, String> params = null;

    static {
        // The single "" to "" entry and the one-byte array give readFrom sample key, value and
        // element types for decoding tags 3 and 4.
        cache_params.put("", "");
        cache_bin_data = new byte[1];
        cache_bin_data[0] = 0;
    }

    public SDCEventItem() {
    }

    /**
     * params and bin_data are stored by reference, so later changes made by the caller show up in
     * what writeTo emits.
     */
    public SDCEventItem(String event_id, String event_name, String info, Map<String, String> params, byte[] bin_data) {
        this.event_id = event_id;
        this.event_name = event_name;
        this.info = info;
        this.params = params;
        this.bin_data = bin_data;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.event_id != null) {
            _os.write(this.event_id, 0);
        }
        if (this.event_name != null) {
            _os.write(this.event_name, 1);
        }
        if (this.info != null) {
            _os.write(this.info, 2);
        }
        if (this.params != null) {
            _os.write(this.params, 3);
        }
        if (this.bin_data != null) {
            _os.write(this.bin_data, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.event_id = _is.readString(0, false);
        this.event_name = _is.readString(1, false);
        this.info = _is.readString(2, false);
        this.params = (Map) _is.read(cache_params, 3, false);
        this.bin_data = _is.read(cache_bin_data, 4, false);
    }
}
