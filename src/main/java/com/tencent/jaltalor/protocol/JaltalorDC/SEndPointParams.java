/*
 * Wraps an optional String-to-String info map at JCE tag 0. writeTo leaves the tag out when info
 * is null, and readFrom decodes it using the static sample map for the element types.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointParams extends JceStruct {
    /**
     * Single-entry sample map whose key and value types guide the reader.
     */
    static Map<String, String> cache_info = new HashMap<>();
    public Map<String, String> info;

    static {
        cache_info.put("", "");
    }

    public SEndPointParams() {
        this.info = null;
    }

    public SEndPointParams( Map<String, String> info) {
        this.info = null;
        this.info = info;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        if (this.info != null) {
            _os.write(this.info, 0);
        }
    }

    @Override
    public void readFrom( JceInputStream _is) {
        this.info = (Map) _is.read(cache_info, 0, false);
    }
}
