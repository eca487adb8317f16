/*
 * Wraps one string-to-string info map as JCE tag 0 and skips it on write when it is null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointParams extends JceStruct {
    static Map<String, String> cache_info = new HashMap();
    public Map<String, String> info = null;

    static {
        // One empty-key entry gives readFrom sample String key and value types to decode tag 0
        // against.
        cache_info.put("", "");
    }

    public SEndPointParams() {
    }

    public SEndPointParams(Map<String, String> info) {
        this.info = info;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.info != null) {
            _os.write(this.info, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.info = (Map) _is.read(cache_info, 0, false);
    }
}
