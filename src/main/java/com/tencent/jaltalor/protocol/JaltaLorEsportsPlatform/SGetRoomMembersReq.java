/*
 * Encodes a request holding one room id string under JCE tag 0, and writes it only when it is
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRoomMembersReq extends JceStruct {
    public String room_id = "";

    public SGetRoomMembersReq() {
    }

    public SGetRoomMembersReq(String room_id) {
        this.room_id = room_id;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // The field is optional, so a message without tag 0 still decodes.
        this.room_id = _is.readString(0, false);
    }
}
