/*
 * Request carrying one appid under tag 0, written only when non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLaunchPageReq extends JceStruct {
    public String appid = "";

    public SGetLaunchPageReq() {
    }

    public SGetLaunchPageReq(String appid) {
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null appid yields an empty encoding with no tags.
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
    }
}
