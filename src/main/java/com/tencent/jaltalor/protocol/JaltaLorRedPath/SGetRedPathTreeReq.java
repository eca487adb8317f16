/*
 * Carries one long at tag 0 as a JCE struct. readFrom passes the current value as fallback, so a
 * missing tag leaves 0 on a fresh instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPathTreeReq extends JceStruct {

    public long last_modify_time = 0;

    public SGetRedPathTreeReq() {
    }

    public SGetRedPathTreeReq(long last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.last_modify_time, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.last_modify_time = _is.read(this.last_modify_time, 0, false);
    }

}
