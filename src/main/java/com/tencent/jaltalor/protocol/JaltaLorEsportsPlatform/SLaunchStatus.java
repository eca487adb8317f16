/*
 * Pairs an int ret (tag 0, always written) with a string msg (tag 1, written only when non-null)
 * in JCE form.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLaunchStatus extends JceStruct
{
    public int ret;
    public String msg;
    
    public SLaunchStatus() {
        this.ret = 0;
        this.msg = "";
    }
    
    public SLaunchStatus(final int ret, final String msg) {
        this.ret = 0;
        this.msg = "";
        this.ret = ret;
        this.msg = msg;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // ret is written unconditionally. So a decoded object that started at 0 only shows 0 if
        // the sender actually sent 0 or sent nothing.
        jceOutputStream.write(this.ret, 0);
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }
}
