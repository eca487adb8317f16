/*
 * Response to the reminder callback: one int result code, written and read under JCE tag 0, with
 * both constructors only setting that field.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 参赛提醒回调回包
 */
public final class SRemindCallBackRsp extends JceStruct {

    /**
     * 结果
     */
    public int ret = 0;

    public SRemindCallBackRsp() {

    }

    public SRemindCallBackRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(ret, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        ret = _is.read(ret, 0, false);
    }

}
