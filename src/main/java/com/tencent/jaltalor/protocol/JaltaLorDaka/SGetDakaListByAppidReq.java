/*
 * Request that carries one appid string under tag 0; writeTo omits it when null, and readFrom
 * reads it as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorDaka;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 通过appid获取打卡列表
 */
public final class SGetDakaListByAppidReq extends JceStruct {

    public String appid = "";

    public SGetDakaListByAppidReq() {
    }

    public SGetDakaListByAppidReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
    }
}
