/*
 * Request record holding an app id, a tag, and integer start and num values under tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGameLiveListReq extends JceStruct {
    public String appid = "";
    public String tag = "";
    public int start = 0;
    public int num = 0;

    public SGetGameLiveListReq() {
    }

    public SGetGameLiveListReq(String appid, String tag, int start, int num) {
        this.appid = appid;
        this.tag = tag;
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream out) {
        if (this.appid != null) {
            out.write(this.appid, 0);
        }
        if (this.tag != null) {
            out.write(this.tag, 1);
        }
        // start and num are always sent, even as 0, while the two strings above are sent only when
        // non-null.
        out.write(this.start, 2);
        out.write(this.num, 3);
    }

    public void readFrom(JceInputStream in) {
        this.appid = in.readString(0, false);
        this.tag = in.readString(1, false);
        // Absent start or num tags leave the current values in place, 0 for a fresh instance.
        this.start = in.read(this.start, 2, false);
        this.num = in.read(this.num, 3, false);
    }
}
