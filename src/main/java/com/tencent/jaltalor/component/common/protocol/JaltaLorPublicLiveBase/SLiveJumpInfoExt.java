/*
 * Holds one string-to-string map at JCE tag 0, encoded and decoded the same way as the ext field
 * of SLiveJumpInfo.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLiveJumpInfoExt extends JceStruct {
    static Map<String, String> cache_ext = new HashMap();
    public Map<String, String> ext = null;

    static {
        // An empty-string entry in the static template tells read the key and value types to build
        // for tag 0.
        cache_ext.put("", "");
    }

    public SLiveJumpInfoExt() {
    }

    public SLiveJumpInfoExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is skipped, so tag 0 can be missing from the encoding.
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.ext = (Map) jceInputStream.read(cache_ext, 0, false);
    }
}
