/*
 * Reply to the edit request, holding one optional string named unused under tag 0; writeTo skips
 * it when it is null and readFrom does not require it.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEditWmVideoRsp extends JceStruct {

    public String unused = "";

    public SEditWmVideoRsp() {
    }

    public SEditWmVideoRsp(String unused) {
        this.unused = unused;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.unused) {
            _os.write(this.unused, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.unused = _is.readString(0, false);
    }
}
