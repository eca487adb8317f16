/*
 * Encodes a vid string, the longs last_tm and scenes, a string map ext, and anchor_id as JCE tags
 * 0 to 4. The constructor takes anchor_id last, matching its tag 4, even though the field is
 * declared first.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLastestBarrageReq extends JceStruct {
    static Map<String, String> cache_ext;
    public long anchor_id = 0;
    public String vid = "";
    public long last_tm = 0;
    public long scenes = 0;
    public Map<String, String> ext = null;

    public SGetLastestBarrageReq() {
    }

    public SGetLastestBarrageReq(String vid, long last_tm, long scenes, Map<String, String> ext, long anchor_id) {
        this.vid = vid;
        this.last_tm = last_tm;
        this.scenes = scenes;
        this.ext = ext;
        this.anchor_id = anchor_id;
    }

    static {
        cache_ext = new HashMap<>();
        // The seeded empty-string pair gives the reader the key and value types for tag 3.
        cache_ext.put("", "");
    }

    /**
     * Only vid and ext may be skipped; last_tm, scenes and anchor_id are written on every call,
     * whether zero or not.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 0);
        }
        jceOutputStream.write(this.last_tm, 1);
        jceOutputStream.write(this.scenes, 2);
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 3);
        }
        jceOutputStream.write(this.anchor_id, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.last_tm = jceInputStream.read(this.last_tm, 1, false);
        this.scenes = jceInputStream.read(this.scenes, 2, false);
        this.ext = (Map) jceInputStream.read(cache_ext, 3, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 4, false);
    }
}
