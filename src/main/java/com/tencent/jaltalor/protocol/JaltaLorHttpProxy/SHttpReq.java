/*
 * Holds five fields at JCE tags 0 to 4: domain, path, a string-to-string map get_params, post_data
 * and cookie. Every field is optional, because writeTo skips nulls and readFrom marks no tag as
 * required. The static cache_get_params map, filled in the static block, lets readFrom decode tag
 * 2 as a map from strings to strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorHttpProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SHttpReq extends JceStruct {
    public String domain = "";
    public String path = "";
    public Map<String, String> get_params = null;
    public String post_data = "";
    public String cookie = "";
    /**
     * Its single "" to "" entry gives read the key and value types for tag 2.
     */
    static Map<String, String> cache_get_params = new HashMap<>();

    public SHttpReq() {
    }

    public SHttpReq(String domain, String path, Map<String, String> get_params, String post_data, String cookie) {
        this.domain = domain;
        this.path = path;
        this.get_params = get_params;
        this.post_data = post_data;
        this.cookie = cookie;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.domain) {
            _os.write(this.domain, 0);
        }
        if (null != this.path) {
            _os.write(this.path, 1);
        }
        if (null != this.get_params) {
            // The map is written as one tagged value, so all of its entries travel together under
            // tag 2.
            _os.write(this.get_params, 2);
        }
        if (null != this.post_data) {
            _os.write(this.post_data, 3);
        }
        if (null != this.cookie) {
            _os.write(this.cookie, 4);
        }
    }

    static {
        cache_get_params.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        this.domain = _is.readString(0, false);
        this.path = _is.readString(1, false);
        this.get_params = (Map) _is.read(cache_get_params, 2, false);
        this.post_data = _is.readString(3, false);
        this.cookie = _is.readString(4, false);
    }
}
