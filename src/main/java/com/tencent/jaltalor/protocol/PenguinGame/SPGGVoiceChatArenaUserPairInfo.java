/*
 * Pairs a list of user ids with a publish status in a JCE struct. The id list is written under tag
 * 0 only when non-null, and publish_status is always written under tag 1. Decoding relies on
 * cache_uid_list, whose single 0L entry makes the reader decode Long elements.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGVoiceChatArenaUserPairInfo extends JceStruct {

    static ArrayList<Long> cache_uid_list = new ArrayList<>();
    public ArrayList<Long> uid_list = null;
    public int publish_status = 0;

    public SPGGVoiceChatArenaUserPairInfo() {
    }

    public SPGGVoiceChatArenaUserPairInfo(ArrayList<Long> uid_list, int publish_status) {
        this.uid_list = uid_list;
        this.publish_status = publish_status;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.uid_list != null) {
            jce.write(this.uid_list, 0);
        }
        jce.write(this.publish_status, 1);
    }

    public void readFrom(JceInputStream jce) {
        // The cast is unchecked: the element type comes from the cache sample, not from the
        // generic parameter.
        this.uid_list = (ArrayList<Long>) jce.read((Object)this.cache_uid_list, 0, false );
        this.publish_status = jce.read(this.publish_status, 1, false);
    }

    static {
        cache_uid_list.add(0L);
    }
}
