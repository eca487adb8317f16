/*
 * Reply to the return-care check: four boolean flags for device and user return and their awards,
 * an int user_value and a long return_end_ts, on JCE tags 0 to 5. Every field is a primitive, so
 * writeTo emits all six unconditionally, and readFrom reads each one as optional, passing the
 * field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReturnCareUserCheckRsp extends JceStruct {
    public boolean device_return = false;
    public boolean user_return = false;
    public boolean device_return_award = false;
    public boolean user_return_award = false;
    public int user_value = 0;
    /**
     * Declared long, so the value keeps its full 64-bit width when written and read on tag 5.
     */
    public long return_end_ts = 0;

    public SReturnCareUserCheckRsp() {

    }

    public SReturnCareUserCheckRsp(boolean device_return, boolean user_return, boolean device_return_award, boolean user_return_award, int user_value, long return_end_ts) {
        this.device_return = device_return;
        this.user_return = user_return;
        this.device_return_award = device_return_award;
        this.user_return_award = user_return_award;
        this.user_value = user_value;
        this.return_end_ts = return_end_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The writes follow tag order 0 through 5, the same order in which readFrom reads them.
        jceOutputStream.write(this.device_return, 0);
        jceOutputStream.write(this.user_return, 1);
        jceOutputStream.write(this.device_return_award, 2);
        jceOutputStream.write(this.user_return_award, 3);
        jceOutputStream.write(this.user_value, 4);
        jceOutputStream.write(this.return_end_ts, 5);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.device_return = jceInputStream.read(this.device_return, 0, false);
        this.user_return = jceInputStream.read(this.user_return, 1, false);
        this.device_return_award = jceInputStream.read(this.device_return_award, 2, false);
        this.user_return_award = jceInputStream.read(this.user_return_award, 3, false);
        this.user_value = jceInputStream.read(this.user_value, 4, false);
        this.return_end_ts = jceInputStream.read(this.return_end_ts, 5, false);
    }
}
