/*
 * Encodes a response carrying one signature string under JCE tag 0, and omits it when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserSignRsp extends JceStruct {
    public String user_sig = "";

    public SGetUserSignRsp() {
    }

    public SGetUserSignRsp(String user_sig) {
        this.user_sig = user_sig;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.user_sig) {
            _os.write(this.user_sig, 0);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // The tag is not required, so a message without it still decodes.
        this.user_sig = _is.readString(0, false);
    }
}
