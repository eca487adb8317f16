/*
 * Request holding a map from string keys to long values under tag 0, written only when the map is
 * not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSyncSnapReq extends JceStruct {

    static Map<String, Long> cache_file_list = new HashMap<>();

    static {
        // The single entry exists so the stream can learn the key and value types it must decode.
        // Its contents are not part of any message.
        cache_file_list.put("", 0L);
    }

    public Map<String, Long> file_list = null;

    public SSyncSnapReq() {

    }

    public SSyncSnapReq(Map<String, Long> file_list) {
        this.file_list = file_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.file_list != null) {
            jceOutputStream.write(this.file_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.file_list = (Map<String, Long>) jceInputStream.read(cache_file_list, 0, false);
    }
}
