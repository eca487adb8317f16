/*
 * Reply struct with a single optional string at tag 0. When the string is null, writeTo emits
 * nothing and the encoded struct is empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetAllReadMsgSessionRsp extends JceStruct {

    public String empty = "";

    public SSetAllReadMsgSessionRsp() {
    }

    public SSetAllReadMsgSessionRsp(String empty) {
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
        // The field is replaced with whatever readString gives for tag 0, whether or not the
        // sender wrote that tag.
        this.empty = _is.readString(0, false);
    }
}
