/*
 * Reports whether the anchor is in a link as a boolean under tag 0. It is always written, and on
 * read a missing tag keeps the current value, which is false on a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKStatusRsp extends JceStruct
        {

    //bool 是否在连麦中
    public  boolean is_linking = false;

    public SGetMultiPKStatusRsp () {
    }

    public SGetMultiPKStatusRsp (
        boolean is_linking     ) {

        this.is_linking = is_linking;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (is_linking, 0);
    }

    public void readFrom (JceInputStream _is) {

        is_linking = _is.read (is_linking, 0, false);
    }
}
