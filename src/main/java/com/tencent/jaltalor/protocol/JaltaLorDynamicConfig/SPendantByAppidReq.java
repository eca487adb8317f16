/*
 * Request body asking for pendant configuration by appid, carried as one string under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 通过appid获取挂件配置请求 </p>
 */
public final class SPendantByAppidReq extends JceStruct {

    public String appid = "";

    public SPendantByAppidReq() {
    }

    public SPendantByAppidReq(String appid) {
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null appid writes nothing, so the receiver sees tag 0 as missing rather than as an
        // empty value.
        if (null != this.appid) {
            jceOutputStream.write(this.appid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
    }
}
