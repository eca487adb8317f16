/*
 * Request to join a room: room and event id strings at tags 0 and 1 and a long user id at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpJoinChatRoomReq extends JceStruct
{
    public String room_id = "";
    public String esport_id = "";
    public long uid = 0L;

    public SElpJoinChatRoomReq()
    {
    }

    public SElpJoinChatRoomReq(String room_id, String esport_id, long uid)
    {
        this.room_id = room_id;
        this.esport_id = esport_id;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != room_id) {
            _os.write(room_id, 0);
        }
        if (null != esport_id) {
            _os.write(esport_id, 1);
        }
        // The uid is written even when it is 0, while null strings are left out.
        _os.write(uid, 2);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        room_id = _is.readString(0, false);
        esport_id = _is.readString(1, false);
        // A missing tag 2 leaves uid at its current value.
        uid = _is.read(uid, 2, false);
    }
}
