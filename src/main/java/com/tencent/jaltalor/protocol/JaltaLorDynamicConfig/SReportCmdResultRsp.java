/*
 * Response to a command-result report, holding one long ret under JCE tag 0, which both writeTo
 * and readFrom use.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 上报下发参数执行的结果 </p>
 */
public final class SReportCmdResultRsp extends JceStruct {

    public long ret = 0L;

    public SReportCmdResultRsp() {
    }

    public SReportCmdResultRsp(long ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves ret unchanged, which is 0 on a new object.
        this.ret = jceInputStream.read(this.ret, 0, false);
    }
}
