/*
 * Wraps one string-to-string map as JCE tag 0 and omits it on write when it is null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointExtends extends JceStruct {
    static Map<String, String> cache_ext = new HashMap();
    public Map<String, String> ext = null;

    static {
        // The single empty-key entry gives readFrom sample String key and value types to decode
        // tag 0 against.
        cache_ext.put("", "");
    }

    public SEndPointExtends() {
    }

    /**
     * The map is stored by reference, not copied.
     */
    public SEndPointExtends(Map<String, String> ext) {
        this.ext = ext;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.ext != null) {
            _os.write(this.ext, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ext = (Map) _is.read(cache_ext, 0, false);
    }
}
