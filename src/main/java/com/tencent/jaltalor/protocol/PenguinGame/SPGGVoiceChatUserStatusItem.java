/*
 * Holds one user's status record as a JCE struct under tags 0 to 5: id, open id string, status
 * code, update time, ban flag and barrage time. It serves as the value type of
 * SPGGVoiceChatUserStatusInfo's map. Only the string field depends on being non-null to be
 * written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatUserStatusItem extends JceStruct {

    public long uid = 0L;
    public String user_open_id = "";
    public int user_status = 0;
    public long update_ts = 0L;
    public int is_banned = 0;
    public long barrage_ts = 0L;

    public SPGGVoiceChatUserStatusItem() {
    }

    public SPGGVoiceChatUserStatusItem(long uid, String user_open_id, int user_status, long update_ts, int is_banned, long barrage_ts) {
        this.uid = uid;
        this.user_open_id = user_open_id;
        this.user_status = user_status;
        this.update_ts = update_ts;
        this.is_banned = is_banned;
        this.barrage_ts = barrage_ts;
    }

    /**
     * Tags must match readFrom exactly and stay in ascending order. Renumbering a field breaks
     * decoding of data written with the old numbers.
     */
    public void writeTo(JceOutputStream jce) {
        jce.write(this.uid, 0);
        if (this.user_open_id != null) {
            jce.write(this.user_open_id, 1);
        }
        jce.write(this.user_status, 2);
        jce.write(this.update_ts, 3);
        jce.write(this.is_banned, 4);
        jce.write(this.barrage_ts, 5);
    }

    /**
     * A missing numeric tag leaves the current value in place, while tag 1 is always reassigned
     * from readString.
     */
    public void readFrom(JceInputStream jce) {
        this.uid = jce.read(this.uid, 0, false);
        this.user_open_id = jce.readString(1, false);
        this.user_status = jce.read(this.user_status, 2, false);
        this.update_ts = jce.read(this.update_ts, 3, false);
        this.is_banned = jce.read(this.is_banned, 4, false);
        this.barrage_ts = jce.read(this.barrage_ts, 5, false);
    }
}
