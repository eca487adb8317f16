/*
 * Wraps one optional String-to-String extension map as a JCE struct with a single field at tag 0.
 * The map is written only when non-null and is read back with the static sample map supplying the
 * key and value types.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEndPointExtends extends JceStruct {
    /**
     * Type sample for the reader. One entry is enough for it to see String keys and String values.
     */
    static Map<String, String> cache_ext = new HashMap<>();
    public Map<String, String> ext;

    static {
        cache_ext.put("", "");
    }

    public SEndPointExtends() {
        this.ext = null;
    }

    public SEndPointExtends( Map<String, String> ext) {
        this.ext = null;
        this.ext = ext;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        if (this.ext != null) {
            _os.write(this.ext, 0);
        }
    }

    @Override
    public void readFrom( JceInputStream _is) {
        this.ext = (Map) _is.read(cache_ext, 0, false);
    }
}
