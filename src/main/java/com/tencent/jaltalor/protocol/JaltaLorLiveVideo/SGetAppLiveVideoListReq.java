/*
 * Uses the same three-field layout as SGetAppLiveListReq: appid at tag 0, begin at tag 1 and num
 * at tag 2, each read as optional. Only appid can be skipped on write, when it is null; the ints
 * are always encoded, zero included.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 网络直播视频接口
 */
public final class SGetAppLiveVideoListReq extends JceStruct {

    public SGetAppLiveVideoListReq() {

    }

    public SGetAppLiveVideoListReq(String appid, int begin, int num) {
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
