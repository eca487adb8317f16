/*
 * Request for gray count info carrying only a version string under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取灰度次数请求
 */
public final class SGetGrayCountInfoReq extends JceStruct {

    public String version = "";

    public SGetGrayCountInfoReq() {

    }

    public SGetGrayCountInfoReq(String version) {
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When version is null nothing is written, so the encoded request is empty.
        if (version != null) {
            _os.write(version, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        version = _is.readString(0, false);
    }
}
