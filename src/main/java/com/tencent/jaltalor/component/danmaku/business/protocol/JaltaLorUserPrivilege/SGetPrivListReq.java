/*
 * Request holding a user id and a ver_time value, serialized at JCE tags 0 and 1; writeTo and
 * readFrom must use the same tags as the peer.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPrivListReq extends JceStruct {
    public long uid = 0L;  //uid
    public long ver_time = 0L;

    public SGetPrivListReq() {
    }

    public SGetPrivListReq(long uid, long ver_time) {
        this.uid = uid;
        this.ver_time = ver_time;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uid, 0);
        os.write(ver_time, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Each read passes the current field value as fallback with required false, so an absent
        // tag leaves the field as it was instead of failing.
        this.uid = is.read(uid, 0, false);
        this.ver_time = is.read(ver_time, 1, false);
    }
}
