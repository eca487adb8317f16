/*
 * Holds a single string under JCE tag 0. It is written only when non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQuitChatRoomRsp extends JceStruct
{
    public String emtpy;
    
    public SQuitChatRoomRsp() {
        this.emtpy = "";
    }
    
    public SQuitChatRoomRsp(final String emtpy) {
        this.emtpy = "";
        this.emtpy = emtpy;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Tag 0 is present whenever emtpy is non-null, including when it is the default empty
        // string.
        if (this.emtpy != null) {
            jceOutputStream.write(this.emtpy, 0);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emtpy = jceInputStream.readString(0, false);
    }
}
