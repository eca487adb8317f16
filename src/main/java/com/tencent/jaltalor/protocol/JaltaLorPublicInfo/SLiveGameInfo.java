/*
 * Holds three strings (appid, appname and tag) and writes each under JCE tags 0 to 2 only when it
 * is non-null. Nothing here is written unconditionally, so an instance whose fields are all null
 * writes nothing; on read, each field takes whatever readString returns for its tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGameInfo extends JceStruct {

    public String appid = "";
    public String appname = "";
    public String tag = "";

    public SLiveGameInfo() {
    }

    public SLiveGameInfo(String appid, String appname, String tag) {
        this.appid = appid;
        this.appname = appname;
        this.tag = tag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        if (null != this.appname) {
            _os.write(this.appname, 1);
        }
        if (null != this.tag) {
            _os.write(this.tag, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.appname = _is.readString(1, false);
        this.tag = _is.readString(2, false);
    }

}
