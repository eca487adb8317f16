/*
 * Request for the zuoqi list, sending a single version string under tag 0. The string is omitted
 * from the stream when null and read back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorZuoqi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 坐骑拉取请求协议
 */
public final class SGetZuoqiListReq extends JceStruct {

    // 当前坐骑配置的requestversion
    public String req_version = "";

    public SGetZuoqiListReq() {

    }

    public SGetZuoqiListReq(String req_version) {
        this.req_version = req_version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.req_version) {
            _os.write(this.req_version, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.req_version = _is.readString(0, false);
    }
}
