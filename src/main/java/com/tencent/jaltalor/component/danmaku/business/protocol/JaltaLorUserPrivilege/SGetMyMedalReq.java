/*
 * Encodes a user id at tag 0 and a source code at tag 1 as a JCE structure, and reads both back
 * from the same tags.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyMedalReq extends JceStruct {
    public int source = 0;
    public long uid = 0;

    public SGetMyMedalReq() {
    }

    public SGetMyMedalReq(long uid, int source) {
        this.uid = uid;
        this.source = source;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.source, 1);
    }

    /**
     * If a tag is missing, the field keeps the value it had before the call.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.source = _is.read(this.source, 1, false);
    }
}
