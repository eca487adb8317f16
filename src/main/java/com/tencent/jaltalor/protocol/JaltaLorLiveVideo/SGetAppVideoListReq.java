/*
 * Encodes an appid together with a start position and a count under tags 0, 1 and 2 as a JCE
 * struct. Both ints are always encoded, appid only when it is non-null, and every tag is optional
 * on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAppVideoListReq extends JceStruct {

    public SGetAppVideoListReq() {

    }

    public SGetAppVideoListReq(String appid, int begin, int num) {
        this.appid = appid;
        this.begin = begin;
        this.num = num;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        _os.write(this.begin, 1);
        _os.write(this.num, 2);

    }

    //appid
    public String appid = "";
    //起始位置
    public int begin = 0;
    //数量
    public int num = 0;

    /**
     * A missing begin or num tag keeps the field's current value, so a new instance decodes them
     * as 0.
     */
    public void readFrom(JceInputStream _is) {

        this.appid = _is.readString(0, false);

        this.begin = _is.read(this.begin, 1, false);

        this.num = _is.read(this.num, 2, false);

    }

}
