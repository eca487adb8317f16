/*
 * Carries a single room identifier as a JCE struct, writing it under tag 0 and reading it back
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetRoomMembersReq extends JceStruct
{
    public String room_id = "";

    public SElpGetRoomMembersReq()
    {
    }

    public SElpGetRoomMembersReq(String room_id)
    {
        this.room_id = room_id;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null room_id is left out of the stream entirely rather than written as an empty value.
        if (null != room_id) {
            _os.write(room_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        room_id = _is.readString(0, false);
    }
}
