/*
 * A serializable response record holding a delay value in milliseconds, a processing time and a
 * response string. It encodes to JCE tags 0 to 2 and decodes from them. Both numbers are always
 * written.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorSSO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHttpRsp
        extends JceStruct {
    public long delay_ms = 0L;
    public long proc_time = 0L;
    public String rsp_data = "";

    public SHttpRsp() {
    }

    public SHttpRsp(long delayMs, long procTime, String rspData) {
        this.delay_ms = delayMs;
        this.proc_time = procTime;
        this.rsp_data = rspData;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // All three tags are optional on read. The existing values, 0 for a new object, are the
        // defaults used when a tag is missing.
        this.delay_ms = inputStream.read(this.delay_ms, 0, false);
        this.proc_time = inputStream.read(this.proc_time, 1, false);
        this.rsp_data = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.delay_ms, 0);
        outputStream.write(this.proc_time, 1);
        // A null rsp_data leaves tag 2 out, and a reader of that stream then keeps its own
        // default.
        if (this.rsp_data != null) {
            outputStream.write(this.rsp_data, 2);
        }
    }
}
