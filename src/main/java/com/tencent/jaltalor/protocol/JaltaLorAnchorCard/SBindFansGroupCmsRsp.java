/*
 * JCE struct with a single string field under tag 0, written only when non-null and read back with
 * readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupCmsRsp extends JceStruct {
    /**
     * Defaults to an empty string, so a freshly built object still writes tag 0.
     */
    public String empty = "";

    public SBindFansGroupCmsRsp() {
    }

    public SBindFansGroupCmsRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
