/*
 * Request body holding a room id and a user id, encoded with the JCE tag scheme: writeTo emits
 * room_id as tag 0 and uid as tag 1, and readFrom reads the same two tags back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpQuitChatRoomReq extends JceStruct {
    public String room_id = "";
    public long uid = 0L;

    public SElpQuitChatRoomReq() { }

    public SElpQuitChatRoomReq(String room_id, long uid) {
        this.room_id = room_id;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null room_id means no tag 0 is written at all.
        if (null != this.room_id) {
            os.write(this.room_id, 0);
        }
        os.write(this.uid, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.room_id = is.readString(0, false);
        this.uid = is.read(uid, 1, false);
    }

}
