/*
 * Response holding one string field at tag 0; writeTo leaves the tag out when the field is null,
 * and readFrom reads it back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpQuitChatRoomRsp extends JceStruct {
    public String emtpy = "";

    public SElpQuitChatRoomRsp() { }

    public SElpQuitChatRoomRsp(String emtpy) {
        this.emtpy = emtpy;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.emtpy) {
            os.write(this.emtpy, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.emtpy = is.readString(0, false);
    }

}
