/*
 * Message with one int field tt, written unconditionally at tag 0 and read back from tag 0 as
 * optional, so a missing tag keeps the current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskReportAppLaunchReq extends JceStruct {

    public int tt = 0;

    public STaskReportAppLaunchReq() {

    }

    public STaskReportAppLaunchReq(int tt) {
        this.tt = tt;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
    }

}
