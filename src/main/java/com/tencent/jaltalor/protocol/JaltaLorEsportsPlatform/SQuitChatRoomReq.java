/*
 * Pairs a string room_id (tag 0, skipped when null) with a long uid (tag 1, always written) in JCE
 * form.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQuitChatRoomReq extends JceStruct
{
    public String room_id;
    public long uid;
    
    public SQuitChatRoomReq() {
        this.room_id = "";
        this.uid = 0L;
    }
    
    public SQuitChatRoomReq(final String room_id, final long uid) {
        this.room_id = "";
        this.uid = 0L;
        this.room_id = room_id;
        this.uid = uid;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.room_id != null) {
            jceOutputStream.write(this.room_id, 0);
        }
        // uid is always written, even as 0L.
        jceOutputStream.write(this.uid, 1);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.room_id = jceInputStream.readString(0, false);
        // A missing tag 1 leaves uid at its current value, which is 0L on a new object.
        this.uid = jceInputStream.read(this.uid, 1, false);
    }
}
