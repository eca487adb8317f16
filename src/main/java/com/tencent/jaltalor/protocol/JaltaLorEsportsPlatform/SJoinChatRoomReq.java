/*
 * Encodes a join request under JCE tags 0 to 2: a room id string, an esport id string and a long
 * user id.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJoinChatRoomReq extends JceStruct {
    public String room_id = "";
    public String esport_id = "";
    public long uid = 0L;

    public SJoinChatRoomReq() {
    }

    public SJoinChatRoomReq(String room_id, String esport_id, long uid) {
        this.room_id = room_id;
        this.esport_id = esport_id;
        this.uid = uid;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        if (null != this.esport_id) {
            _os.write(this.esport_id, 1);
        }
        // The long uid is always written, while the two strings before it are skipped when null.
        // On read, an absent tag 2 leaves uid at its current value.
        _os.write(this.uid, 2);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.room_id = _is.readString(0, false);
        this.esport_id = _is.readString(1, false);
        this.uid = _is.read(this.uid, 2, false);
    }
}
