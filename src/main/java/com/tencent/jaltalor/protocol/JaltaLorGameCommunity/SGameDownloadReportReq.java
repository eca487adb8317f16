/*
 * Request struct pairing an appid (tag 0) with a version string (tag 1) for JCE encoding. writeTo
 * emits each one only when it is non-null, and readFrom reads both as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDownloadReportReq extends JceStruct {
    public String appid = "";
    public String version = "";

    public SGameDownloadReportReq() {
    }

    public SGameDownloadReportReq(String appid, String version) {
        this.appid = appid;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
        if (null != version) {
            _os.write(version, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // These tags must match writeTo, because decoding is keyed by tag number rather than by
        // the order of the lines.
        this.appid = _is.readString(0, false);
        this.version = _is.readString(1, false);
    }
}
