/*
 * Request naming the uid to stop following. It is written as a long under tag 0 and read from tag
 * 0, keeping its current value when that tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowRemoveReq extends JceStruct {

    public long follow_uid = 0;        //要去除关注的uid

    public SFollowRemoveReq() {
    }

    public SFollowRemoveReq(long follow_uid) {
        this.follow_uid = follow_uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(follow_uid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        follow_uid = _is.read(follow_uid, 0, false);
    }


}
