/*
 * Response carrying one string field under tag 0, written only when non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportSignupBatchRsp extends JceStruct {
    public String empty = "";

    public SEsportSignupBatchRsp() {
    }

    public SEsportSignupBatchRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null value drops tag 0, which leaves the encoded struct with no fields.
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
