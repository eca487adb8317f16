/*
 * Sends a user id at tag 0 and a version time at tag 1 as a JCE structure; both longs are always
 * written.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNewPrivListReq extends JceStruct {
    public long uid = 0;
    public long ver_time = 0;

    public SGetNewPrivListReq() {
    }

    public SGetNewPrivListReq(long uid, long ver_time) {
        this.uid = uid;
        this.ver_time = ver_time;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.ver_time, 1);
    }

    /**
     * Each read falls back to the field's current value when its tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.ver_time = _is.read(this.ver_time, 1, false);
    }
}
