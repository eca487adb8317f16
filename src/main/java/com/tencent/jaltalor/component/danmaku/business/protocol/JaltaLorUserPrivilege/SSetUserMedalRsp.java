/*
 * Response whose only field is the dummy string at tag 0, written when non-null and read back as
 * an optional field.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetUserMedalRsp extends JceStruct {

    public String dummy = "";

    public SSetUserMedalRsp() {
    }

    public SSetUserMedalRsp(String dummy) {
        this.dummy = dummy;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.dummy) {
            _os.write(this.dummy, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.dummy = _is.readString(0, false);
    }
}
