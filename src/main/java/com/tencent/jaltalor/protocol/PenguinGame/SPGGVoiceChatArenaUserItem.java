/*
 * Encodes one arena seat entry (user id, update time, host-only flag, seat type) as a JCE struct
 * under tags 0 to 3. SPGGVoiceChatArenaUserInfo keeps a list of these, and its static cache holds
 * one default instance of this class as the type sample for decoding that list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatArenaUserItem extends JceStruct {

    static int cache_seat_type;
    public long uid = 0L;
    public long update_ts = 0L;
    public boolean only_host = false;
    public int seat_type = 0;

    public SPGGVoiceChatArenaUserItem() {
    }

    public SPGGVoiceChatArenaUserItem(long uid, long update_ts, boolean only_host, int seat_type) {
        this.uid = uid;
        this.update_ts = update_ts;
        this.only_host = only_host;
        this.seat_type = seat_type;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.uid, 0);
        jce.write(this.update_ts, 1);
        jce.write(this.only_host, 2);
        jce.write(this.seat_type, 3);
    }

    /**
     * Each read falls back to the field's current value when its tag is missing, so a freshly
     * built instance keeps its defaults of 0 and false.
     */
    public void readFrom(JceInputStream jce) {
        this.uid = jce.read(this.uid, 0, false);
        this.update_ts = jce.read(this.update_ts, 1, false);
        this.only_host = jce.read(this.only_host, 2, false);
        this.seat_type = jce.read(this.seat_type, 3, false);
    }
}
