/*
 * Request naming the user to follow: the one long field is written under tag 0 and read back from
 * tag 0, so writeTo and readFrom must keep that tag paired.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAddReq extends JceStruct {

    public long follow_uid = 0;             //要关注的用户uid

    public SFollowAddReq() {
    }

    public SFollowAddReq(long follow_uid) {
        this.follow_uid = follow_uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(follow_uid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag 0 leaves follow_uid at its current value, because that value is passed as
        // the fallback.
        follow_uid = _is.read(follow_uid, 0, false);
    }


}
