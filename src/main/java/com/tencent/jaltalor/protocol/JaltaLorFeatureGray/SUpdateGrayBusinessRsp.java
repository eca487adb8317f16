/*
 * Carries a single string, empty, under tag 0 as the reply to SUpdateGrayBusinessReq, with the
 * same layout as SDeleteGrayBusinessRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateGrayBusinessRsp extends JceStruct {
    public String empty = "";

    public SUpdateGrayBusinessRsp() {
    }

    public SUpdateGrayBusinessRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        // A null value is skipped and tag 0 is left out.
        if (this.empty != null) {
            _os.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
