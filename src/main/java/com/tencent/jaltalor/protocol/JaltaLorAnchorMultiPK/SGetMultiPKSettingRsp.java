/*
 * Returns which invite type the anchor allows for linking, carried as one int under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKSettingRsp extends JceStruct
        {

    //整型 允许连麦的类型
    public  int allow_invite_type = -1;

    public SGetMultiPKSettingRsp () {
    }

    public SGetMultiPKSettingRsp (
        int allow_invite_type     ) {

        this.allow_invite_type = allow_invite_type;

    }

    public void writeTo (JceOutputStream _os) {
        // The value is written unconditionally, so an unset response sends -1 instead of leaving
        // the tag out.
        _os.write (allow_invite_type, 0);
    }

    public void readFrom (JceInputStream _is) {

        allow_invite_type = _is.read (allow_invite_type, 0, false);
    }
}
