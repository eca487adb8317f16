/*
 * Carries a single string, empty, as a JCE struct under tag 0; writeTo and readFrom must keep
 * using the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteGrayBusinessRsp extends JceStruct {
    public String empty = "";

    public SDeleteGrayBusinessRsp() {
    }

    public SDeleteGrayBusinessRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        // If empty is null the field is skipped, leaving a message with no tags.
        if (this.empty != null) {
            _os.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
