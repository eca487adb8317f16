/*
 * Encodes a prepare request as a JCE struct: anchor_uid as a long under tag 0, voice_chat_id as a
 * string under tag 1 and the ready flag under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorSmallGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AudiencePrepareReq extends JceStruct {
    public long anchor_uid = 0L;
    public String voice_chat_id = "";
    /**
     * Starts as true, and readFrom passes the current value as the fallback, so a new object
     * decoded from a stream without tag 2 stays true.
     */
    public boolean ready = true;

    public AudiencePrepareReq() {
    }

    public AudiencePrepareReq(long anchor_uid, String voice_chat_id, boolean ready) {
        this.anchor_uid = anchor_uid;
        this.voice_chat_id = voice_chat_id;
        this.ready = ready;
    }


    /**
     * The long and the boolean are always written; only the string is skipped when null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_uid, 0);
        if(null != this.voice_chat_id) {
            _os.write(this.voice_chat_id, 1);
        }

        _os.write(this.ready, 2);
    }


    public void readFrom(JceInputStream _is) {
        this.anchor_uid = _is.read(this.anchor_uid, 0, false);
        this.voice_chat_id = _is.readString(1, false);
        this.ready = _is.read(this.ready, 2, false);
    }

}
