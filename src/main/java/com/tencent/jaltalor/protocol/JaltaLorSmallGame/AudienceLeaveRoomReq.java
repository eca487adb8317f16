/*
 * Encodes a two-string request for the JCE wire format, with room_id under tag 0 and game_id under
 * tag 1. writeTo and readFrom use the same tag numbers, and those numbers must stay in step with
 * the peer that builds or parses this struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorSmallGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AudienceLeaveRoomReq extends JceStruct {
    public String room_id = "";
    public String game_id = "";

    public AudienceLeaveRoomReq() {
    }

    public AudienceLeaveRoomReq(String room_id, String game_id) {
        this.room_id = room_id;
        this.game_id = game_id;
    }


    /**
     * A null field is not written, so the peer sees that tag as absent.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.room_id) {
            _os.write(this.room_id, 0);
        }

        if(null != this.game_id) {
            _os.write(this.game_id, 1);
        }

    }


    public void readFrom(JceInputStream _is) {
        this.room_id = _is.readString(0, false);
        this.game_id = _is.readString(1, false);
    }

}
