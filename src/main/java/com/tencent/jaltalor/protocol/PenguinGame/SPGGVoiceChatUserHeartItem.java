/*
 * Records an anchor id, an update timestamp and a room id string as a JCE struct under tags 0 to
 * 2, and serves as the value type of SPGGVoiceChatUserHeartInfo's map. The two longs are always
 * written, and the room id is written only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatUserHeartItem extends JceStruct {

    public long anchor_id = 0L;
    public long update_ts = 0L;
    public String voice_chat_room_id = "";

    public SPGGVoiceChatUserHeartItem() {
    }

    public SPGGVoiceChatUserHeartItem(long anchor_id, long update_ts, String voice_chat_room_id) {
        this.anchor_id = anchor_id;
        this.update_ts = update_ts;
        this.voice_chat_room_id = voice_chat_room_id;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.anchor_id, 0);
        jce.write(this.update_ts, 1);
        if (this.voice_chat_room_id != null) {
            jce.write(this.voice_chat_room_id, 2);
        }
    }

    public void readFrom(JceInputStream jce) {
        this.anchor_id = jce.read(this.anchor_id, 0, false);
        this.update_ts = jce.read(this.update_ts, 1, false);
        // No default is passed, so the field takes whatever readString returns, replacing its ""
        // initial value.
        this.voice_chat_room_id = jce.readString(2, false);
    }
}
