/*
 * Response whose only content is a string at JCE tag 0, written only when non-null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelUserMedalRsp extends JceStruct {
    public String dummy = "";

    public SDelUserMedalRsp() {
    }

    public SDelUserMedalRsp(String dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != dummy) {
            jceOutputStream.write(dummy, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString is given no default, so the empty-string initializer does not act as a
        // fallback the way the current value does for int fields.
        dummy = jceInputStream.readString(0, false);
    }
}
