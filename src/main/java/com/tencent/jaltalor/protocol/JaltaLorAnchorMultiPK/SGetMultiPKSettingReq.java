/*
 * Requests the multi-PK settings, and its only field is a placeholder string under tag 0 that is
 * written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKSettingReq extends JceStruct
        {

    //字符串
    public  String empty = "";

    public SGetMultiPKSettingReq () {
    }

    public SGetMultiPKSettingReq (
        String empty     ) {

        this.empty = empty;

    }

    public void writeTo (JceOutputStream _os) {
        if(null != empty ) {
            _os.write (empty, 0);
        }
    }

    public void readFrom (JceInputStream _is) {

        // When tag 0 is missing from the input, the field takes whatever readString yields for an
        // optional tag that is absent.
        empty = _is.readString (0, false);
    }
}
