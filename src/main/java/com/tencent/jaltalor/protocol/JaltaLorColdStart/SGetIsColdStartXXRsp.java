/*
 * Extended cold-start answer: the same ret, errmsg and need_cold as SGetIsColdStartRsp on tags 0
 * to 2, plus an optional nested SColdStartInfo record at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIsColdStartXXRsp extends JceStruct {
    /**
     * Template instance handed to the reader for tag 3 so that it decodes an SColdStartInfo;
     * readFrom casts the returned object back to that type.
     */
    static SColdStartInfo cache_info = new SColdStartInfo();
    public String errmsg = "";
    public SColdStartInfo info = null;
    public int need_cold = 0;
    public int ret = 0;

    public SGetIsColdStartXXRsp() {
    }

    public SGetIsColdStartXXRsp(int ret, String errmsg, int need_cold, SColdStartInfo info) {
        this.ret = ret;
        this.errmsg = errmsg;
        this.need_cold = need_cold;
        this.info = info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        _os.write(this.errmsg, 1);
        _os.write(this.need_cold, 2);
        if (this.info != null) {
            _os.write(this.info, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, true);
        this.errmsg = _is.readString(1, true);
        this.need_cold = _is.read(this.need_cold, 2, false);
        this.info = (SColdStartInfo) _is.read(cache_info, 3, false);
    }
}
