/*
 * Maps Long keys to heart entries as a JCE struct with one field at tag 0. The map is written only
 * when non-null. readFrom decodes it against cache_heart_info, whose one entry (key 0L with a
 * default SPGGVoiceChatUserHeartItem) supplies the key and value types.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatUserHeartInfo extends JceStruct {

    static Map<Long, SPGGVoiceChatUserHeartItem> cache_heart_info = new HashMap<>();
    public Map<Long, SPGGVoiceChatUserHeartItem> heart_info = null;

    public SPGGVoiceChatUserHeartInfo() {
    }

    public SPGGVoiceChatUserHeartInfo(Map<Long, SPGGVoiceChatUserHeartItem> heart_info) {
        this.heart_info = heart_info;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.heart_info != null) {
            jce.write(this.heart_info, 0);
        }
    }

    public void readFrom(JceInputStream jce) {
        this.heart_info = (Map<Long, SPGGVoiceChatUserHeartItem>)jce.read((Object)this.cache_heart_info, 0, false);
    }

    static {
        // This sample entry is what the reader uses to learn the map's key and value types during
        // decoding.
        cache_heart_info.put(0L, new SPGGVoiceChatUserHeartItem());
    }
}
