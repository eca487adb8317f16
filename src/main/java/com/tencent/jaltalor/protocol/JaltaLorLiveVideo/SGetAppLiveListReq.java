/*
 * Requests a page of items for an appid as a JCE struct, with appid under tag 0, begin under tag 1
 * and num under tag 2. The two ints are always written, so a zero begin or num is still sent
 * explicitly.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAppLiveListReq extends JceStruct {

    public SGetAppLiveListReq() {

    }

    public SGetAppLiveListReq(String appid, int begin, int num) {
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

    public String appid = "";
    public int begin = 0;
    public int num = 0;

    public void readFrom(JceInputStream _is) {

        this.appid = _is.readString(0, false);

        this.begin = _is.read(this.begin, 1, false);

        this.num = _is.read(this.num, 2, false);

    }

}
