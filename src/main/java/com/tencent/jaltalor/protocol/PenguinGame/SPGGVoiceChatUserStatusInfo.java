/*
 * Pairs a ban flag with a map from Long keys to per-user status entries in a JCE struct. is_banned
 * is always written under tag 0, and the map is written under tag 1 only when non-null. readFrom
 * decodes the map against cache_status, whose single 0L-keyed default SPGGVoiceChatUserStatusItem
 * supplies the key and value types.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatUserStatusInfo extends JceStruct {

    static Map<Long, SPGGVoiceChatUserStatusItem> cache_status = new HashMap<>();
    /**
     * Held as an int rather than a boolean, so it is encoded as an integer under tag 0.
     */
    public int is_banned = 0;
    public Map<Long, SPGGVoiceChatUserStatusItem> status = null;

    public SPGGVoiceChatUserStatusInfo() {
    }

    public SPGGVoiceChatUserStatusInfo(int is_banned, Map<Long, SPGGVoiceChatUserStatusItem> status) {
        this.is_banned = is_banned;
        this.status = status;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.is_banned, 0);
        if (this.status != null) {
            jce.write(this.status, 1);
        }
    }

    public void readFrom(JceInputStream jce) {
        this.is_banned = jce.read(this.is_banned, 0, false);
        this.status = (Map<Long, SPGGVoiceChatUserStatusItem>)jce.read((Object)this.cache_status, 1, false);
    }

    static {
        cache_status.put(0L, new SPGGVoiceChatUserStatusItem());
    }
}
