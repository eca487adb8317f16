/*
 * Encodes a response holding one long, ret, as a JceStruct under tag 0. writeTo writes it every
 * time, readFrom reads it as optional, and the display methods print that single field.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SReportCmdResultRsp extends JceStruct implements Cloneable {

    /**
     * Starts at zero; it is written under tag 0 even when unchanged.
     */
    public long ret = 0L;

    public SReportCmdResultRsp() {
    }

    public SReportCmdResultRsp(long ret) {
        this.ret = ret;
    }

    public long getRet() {
        return ret;
    }

    public void setRet(long ret) {
        this.ret = ret;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SReportCmdResultRsp t = (SReportCmdResultRsp) o;
        // Equality rests only on ret through JceUtil.equals.
        return (JceUtil.equals(this.ret, t.ret));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        // If super.clone throws, the empty catch returns null instead.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current ret is passed as the fallback, so a missing tag 0 leaves it as it was, zero
        // on a new instance.
        this.ret = _is.read(this.ret, 0, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.ret, "ret");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // With a single field it passes false, so no trailing separator is appended.
        _ds.displaySimple(this.ret, false);
    }

    public String className() {
        return "SReportCmdResultRsp";
    }

    public String fullClassName() {
        return "com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SReportCmdResultRsp";
    }
}
