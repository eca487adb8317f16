/*
 * Bundles a full voice chat record as a JCE struct under tags 0 to 5: base room info, application
 * info, last heartbeat time, tag info, game state and room update time. Each nested struct is
 * written only when non-null. Each is decoded by passing a shared static default instance, from
 * which the reader takes the concrete type to build. Nested structs serialize through their own
 * writeTo and readFrom, so changing a nested class's tags also changes this record's encoded form.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSession.SAppInfo;

public final class SPGGVoiceChatInfo extends JceStruct {

    /**
     * Static prototypes used only as type hints in readFrom. They are created once when the class
     * loads and are shared across all instances.
     */
    static SPGGVoiceChatBaseInfo cache_base_info = new SPGGVoiceChatBaseInfo();
    static SAppInfo cache_app_info = new SAppInfo();
    static SPGGVoiceChatTagInfo cache_tag_info = new SPGGVoiceChatTagInfo();
    static SPGGVoiceChatGameBaseInfo cache_game_base_info = new SPGGVoiceChatGameBaseInfo();
    public SPGGVoiceChatBaseInfo base_info = null;
    public SAppInfo app_info = null;
    public long last_hbeat_tm = 0L;
    public SPGGVoiceChatTagInfo tag_info = null;
    public SPGGVoiceChatGameBaseInfo game_base_info = null;
    public long room_last_update_tm = 0L;

    public SPGGVoiceChatInfo() {
    }

    public SPGGVoiceChatInfo(SPGGVoiceChatBaseInfo base_info, SAppInfo app_info, long last_hbeat_tm, SPGGVoiceChatTagInfo tag_info, SPGGVoiceChatGameBaseInfo game_base_info, long room_last_update_tm) {
        this.base_info = base_info;
        this.app_info = app_info;
        this.last_hbeat_tm = last_hbeat_tm;
        this.tag_info = tag_info;
        this.game_base_info = game_base_info;
        this.room_last_update_tm = room_last_update_tm;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.base_info != null) {
            jce.write(this.base_info, 0);
        }
        if (this.app_info != null) {
            jce.write(this.app_info, 1);
        }
        jce.write(this.last_hbeat_tm, 2);
        if (this.tag_info != null) {
            jce.write(this.tag_info, 3);
        }
        if (this.game_base_info != null) {
            jce.write(this.game_base_info, 4);
        }
        jce.write(this.room_last_update_tm, 5);
    }

    public void readFrom(JceInputStream jce) {
        // The JceStruct cast selects the struct overload of read, and the result is cast back to
        // the concrete class.
        this.base_info = (SPGGVoiceChatBaseInfo)jce.read((JceStruct)this.cache_base_info, 0, false);
        this.app_info = (SAppInfo)jce.read((JceStruct)this.cache_app_info, 1, false);
        // Scalar fields keep their current value when their tag is absent.
        this.last_hbeat_tm = jce.read(this.last_hbeat_tm, 2, false);
        this.tag_info = (SPGGVoiceChatTagInfo)jce.read((JceStruct)this.cache_tag_info, 3, false);
        this.game_base_info = (SPGGVoiceChatGameBaseInfo)jce.read((JceStruct)this.cache_game_base_info, 4, false);
        this.room_last_update_tm = jce.read(this.room_last_update_tm, 5, false);
    }
}
