/*
 * Encodes a response with a single string field under JCE tag 0, written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInviteJoinRsp extends JceStruct {
    public String empty = "";

    public SInviteJoinRsp() {
    }

    public SInviteJoinRsp(String empty) {
        this.empty = empty;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // The read is optional, so a response without tag 0 still decodes.
        this.empty = _is.readString(0, false);
    }
}
