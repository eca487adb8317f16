/*
 * Carries a single string, section, as a JCE struct: writeTo puts it under tag 0 and readFrom
 * reads tag 0 back as an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteGrayBusinessReq extends JceStruct {
    public String section = "";

    public SDeleteGrayBusinessReq() {
    }

    public SDeleteGrayBusinessReq(String section) {
        this.section = section;
    }

    public void writeTo(JceOutputStream _os) {
        // A null section writes nothing, so the encoded message has no tag 0 at all.
        if (this.section != null) {
            _os.write(this.section, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.section = _is.readString(0, false);
    }
}
