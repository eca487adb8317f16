/*
 * Encodes a response with a single string field, emtpy, under JCE tag 0, and omits it when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJoinChatRoomRsp extends JceStruct {
    public String emtpy = "";

    public SJoinChatRoomRsp() {
    }

    public SJoinChatRoomRsp(String emtpy) {
        this.emtpy = emtpy;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.emtpy) {
            _os.write(this.emtpy, 0);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // The read is optional, so a missing tag 0 does not fail decoding.
        this.emtpy = _is.readString(0, false);
    }
}
