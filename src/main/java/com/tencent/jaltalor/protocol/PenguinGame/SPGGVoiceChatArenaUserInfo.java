/*
 * Holds an arena's seat list together with its update timestamp, play type, position bounds and
 * host id as a JCE struct. The list is written under tag 0 only when non-null, and scalar fields
 * follow under tags 1 to 5. Decoding uses the shared cache_user_list, whose single
 * SPGGVoiceChatArenaUserItem tells the JCE reader what element type to build.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGVoiceChatArenaUserInfo extends JceStruct {

    /**
     * Type sample used only for decoding. It is shared by every instance and filled once in the
     * static block.
     */
    static ArrayList<SPGGVoiceChatArenaUserItem> cache_user_list = new ArrayList<>();
    public ArrayList<SPGGVoiceChatArenaUserItem> user_list = null;
    public long update_ts = 0L;
    public int play_type = 0;
    public int min_pos = 0;
    public int max_pos = 0;
    public long host_id = 0L;

    public SPGGVoiceChatArenaUserInfo() {
    }

    public SPGGVoiceChatArenaUserInfo(ArrayList<SPGGVoiceChatArenaUserItem> user_list, long update_ts, int play_type, int min_pos, int max_pos, long host_id) {
        this.user_list = user_list;
        this.update_ts = update_ts;
        this.play_type = play_type;
        this.min_pos = min_pos;
        this.max_pos = max_pos;
        this.host_id = host_id;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.user_list != null) {
            jce.write(this.user_list, 0);
        }
        jce.write(this.update_ts, 1);
        jce.write(this.play_type, 2);
        jce.write(this.min_pos, 3);
        jce.write(this.max_pos, 4);
        jce.write(this.host_id, 5);
    }

    public void readFrom(JceInputStream jce) {
        // The cache list is passed as a template, and the decoded list is cast back to the element
        // type.
        this.user_list = (ArrayList<SPGGVoiceChatArenaUserItem>) jce.read((Object)this.cache_user_list, 0, false );
        this.update_ts = jce.read(this.update_ts, 1, false);
        this.play_type = jce.read(this.play_type, 2, false);
        this.min_pos = jce.read(this.min_pos, 3, false);
        this.max_pos = jce.read(this.max_pos, 4, false);
        this.host_id = jce.read(this.host_id, 5, false);
    }

    static {
        // This one element is what gives the reader its element type.
        cache_user_list.add(new SPGGVoiceChatArenaUserItem());
    }
}
