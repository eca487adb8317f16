/*
 * Request for one user's counts. The uid is written as a long under tag 0 and read back from the
 * same tag, keeping its current value if the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowCountReq extends JceStruct {

    public long uid = 0;            //用户id

    public SFollowCountReq() {
    }

    public SFollowCountReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        uid = _is.read(uid, 0, false);
    }


}
