/*
 * Result of a batch follow request: a return code and an error message at JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBatchFollowAuthorRsp extends JceStruct {
    public String errmsg = "";
    public int ret = 0;

    public SBatchFollowAuthorRsp() {
    }

    public SBatchFollowAuthorRsp(int ret, String errmsg) {
        this.ret = ret;
        this.errmsg = errmsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        _os.write(this.errmsg, 1);
    }

    public void readFrom(JceInputStream _is) {
        // Both tags are required, so decoding fails when either one is missing. writeTo likewise
        // emits errmsg with no null guard.
        this.ret = _is.read(this.ret, 0, true);
        this.errmsg = _is.readString(1, true);
    }
}
