/*
 * JCE response struct holding one int bind status at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckIfBindMobileRsp extends JceStruct {
    public int bind_status = 0;

    public SCheckIfBindMobileRsp() {
    }

    public SCheckIfBindMobileRsp(int bind_status) {
        this.bind_status = bind_status;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bind_status, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a stream without tag 0 leaves the field
        // unchanged, which is 0 on a new object.
        this.bind_status = jceInputStream.read(this.bind_status, 0, false);
    }
}
