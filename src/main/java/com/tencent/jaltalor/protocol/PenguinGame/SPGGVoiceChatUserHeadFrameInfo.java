/*
 * Maps integer keys to head frame entries in a JCE struct with one field at tag 0. The map is
 * written only when non-null. Decoding passes cache_user_head_frame_list, whose single entry pairs
 * key 0 with a default SPGGVoiceChatUserHeadFrameItem, which tells the reader to build Integer
 * keys and head frame item values.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatUserHeadFrameInfo extends JceStruct {

    static Map<Integer, SPGGVoiceChatUserHeadFrameItem> cache_user_head_frame_list = new HashMap<>();
    public Map<Integer, SPGGVoiceChatUserHeadFrameItem> user_head_frame_list = null;

    public SPGGVoiceChatUserHeadFrameInfo() {
    }

    public SPGGVoiceChatUserHeadFrameInfo(Map<Integer, SPGGVoiceChatUserHeadFrameItem> user_head_frame_list) {
        this.user_head_frame_list = user_head_frame_list;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.user_head_frame_list != null) {
            jce.write(this.user_head_frame_list, 0);
        }
    }

    public void readFrom(JceInputStream jce) {
        // The decoded map replaces the field reference entirely; the map is not merged into the
        // existing one.
        this.user_head_frame_list = (Map<Integer, SPGGVoiceChatUserHeadFrameItem>)jce.read((Object)this.cache_user_head_frame_list, 0, false);
    }

    static {
        cache_user_head_frame_list.put(0, new SPGGVoiceChatUserHeadFrameItem());
    }
}
