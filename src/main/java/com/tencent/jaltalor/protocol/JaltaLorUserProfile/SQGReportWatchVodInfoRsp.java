/*
 * Wraps a single string under tag 0 as a JCE struct; writeTo leaves the tag out when the string is
 * null, and readFrom takes tag 0 back from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGReportWatchVodInfoRsp extends JceStruct {
    public String unused;

    public SQGReportWatchVodInfoRsp() {
        this.unused = "";
    }

    public SQGReportWatchVodInfoRsp(String unused) {
        this.unused = "";
        this.unused = unused;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.unused != null) {
            jceOutputStream.write(this.unused, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.unused = jceInputStream.readString(0, false);
    }
}
