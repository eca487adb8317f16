/*
 * Sends a map from long keys to SDiffDirItem values as a single JCE field, tag 0, and reads it
 * back the same way.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SDiffDirReq extends JceStruct {
    static Map<Long, SDiffDirItem> cache_local_dir_info;
    public Map<Long, SDiffDirItem> local_dir_info = null;

    public SDiffDirReq() {
    }

    public SDiffDirReq(Map<Long, SDiffDirItem> local_dir_info) {
        this.local_dir_info = local_dir_info;
    }

    static {
        // The sample entry, key 0 mapped to an empty item, gives the reader the key and value
        // types of the map.
        cache_local_dir_info = new HashMap<>();
        cache_local_dir_info.put(Long.valueOf(0), new SDiffDirItem());
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is omitted, leaving tag 0 absent.
        if (this.local_dir_info != null) {
            jceOutputStream.write(this.local_dir_info, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.local_dir_info = (Map) jceInputStream.read(cache_local_dir_info, 0, false);
    }
}
