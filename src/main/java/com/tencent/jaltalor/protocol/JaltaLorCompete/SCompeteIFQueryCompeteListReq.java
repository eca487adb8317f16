/*
 * Request made of an appid string plus integers start and num, encoded under Jce tags 0, 1 and 2.
 * A null appid is not written. start and num are always written, and on read they keep their
 * current values if their tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFQueryCompeteListReq extends JceStruct {

    public String appid = "";
    public int start = 0;
    public int num = 0;

    public SCompeteIFQueryCompeteListReq() {
    }

    public SCompeteIFQueryCompeteListReq(String appid, int start, int num) {
        this.appid = appid;
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream out) {
        if (this.appid != null)
            out.write(this.appid, 0);
        out.write(this.start, 1);
        out.write(this.num, 2);
    }

    public void readFrom(JceInputStream in) {
        this.appid = in.readString(0, false);
        this.start = in.read(this.start, 1, false);
        this.num = in.read(this.num, 2, false);
    }
}
