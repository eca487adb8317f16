/*
 * Holds one schedule entry: a current value, ts, a target value and an extension string at tags 0
 * to 3. SQueryTaskScheduleRsp decodes its map values into this type, using a default instance as
 * its sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskScheduleItem extends JceStruct {

    // current value
    public long cur_value = 0;

    /**
     * Uses tag 1 in both writeTo and readFrom, and these two numbers must stay equal.
     */
    public long ts = 0;

    // target value
    public long target_value = 0;

    // json format stuff
    public String js_ext = "";

    public STaskScheduleItem() {

    }

    public STaskScheduleItem(long cur_value, long ts, long target_value, String js_ext) {
        this.cur_value = cur_value;
        this.ts = ts;
        this.target_value = target_value;
        this.js_ext = js_ext;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.cur_value, 0);
        _os.write(this.ts, 1);
        _os.write(this.target_value, 2);
        if (null != this.js_ext) {
            _os.write(this.js_ext, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.cur_value = _is.read(this.cur_value, 0, false);
        this.ts = _is.read(this.ts, 1, false);
        this.target_value = _is.read(this.target_value, 2, false);
        // If tag 3 is absent, js_ext takes whatever readString returns for a missing optional
        // field rather than keeping the "" default.
        this.js_ext = _is.readString(3, false);
    }

}
