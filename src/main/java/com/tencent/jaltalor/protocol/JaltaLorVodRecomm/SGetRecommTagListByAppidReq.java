/*
 * Carries a single app id string as JCE tag 0; writeTo sends it only when it is not null, and
 * readFrom reads it back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommTagListByAppidReq extends JceStruct {

    public String appid = "";

    public SGetRecommTagListByAppidReq() {
    }

    public SGetRecommTagListByAppidReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.appid != null) {
            jceoutputstream.write(this.appid, 0);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.appid = jceinputstream.readString(0, false);
    }
}
