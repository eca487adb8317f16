/*
 * Reminder callback response with one int result code at JCE tag 0. The code is always written,
 * and readFrom keeps the current value if the tag is missing.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 提醒回调
public final class SRemindCbRsp extends JceStruct {
    public int ret = 0;

    public SRemindCbRsp() {
    }

    public SRemindCbRsp(int ret) {
        this.ret = ret;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
    }
}
