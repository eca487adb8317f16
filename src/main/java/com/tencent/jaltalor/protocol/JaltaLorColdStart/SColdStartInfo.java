/*
 * Cold-start record of a count and two timestamps, creation and last update, stored as JCE tags 0
 * to 2. SGetIsColdStartXXRsp nests it at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SColdStartInfo extends JceStruct {
    public long create_time = 0;
    public long last_update_time = 0;
    public int times = 0;

    public SColdStartInfo() {
    }

    public SColdStartInfo(int times, long create_time, long last_update_time) {
        this.times = times;
        this.create_time = create_time;
        this.last_update_time = last_update_time;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.times, 0);
        _os.write(this.create_time, 1);
        _os.write(this.last_update_time, 2);
    }

    public void readFrom(JceInputStream _is) {
        // All tags are optional, and a missing tag leaves the field's current value, so a fresh
        // object keeps 0.
        this.times = _is.read(this.times, 0, false);
        this.create_time = _is.read(this.create_time, 1, false);
        this.last_update_time = _is.read(this.last_update_time, 2, false);
    }
}
