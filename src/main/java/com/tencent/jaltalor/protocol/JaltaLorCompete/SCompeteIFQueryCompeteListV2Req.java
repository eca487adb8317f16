/*
 * Filtered query request: appid, a long until_time, and integers is_reg, status, sort_by, start
 * and num, sent as Jce tags 0 through 6 in that order. Only appid can be left out on write; the
 * six primitives always go out.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFQueryCompeteListV2Req extends JceStruct {

    static int cache_sort_by = 0;
    static int cache_status = 0;

    public String appid      = "";
    /**
     * until_time is the only 64-bit field here, so it uses the long write and read overloads at
     * tag 1.
     */
    public long   until_time = 0L;
    public int    is_reg     = 0;
    public int    status     = 0;
    public int    sort_by    = 0;
    public int    start      = 0;
    public int    num        = 0;

    public SCompeteIFQueryCompeteListV2Req() {
    }

    public SCompeteIFQueryCompeteListV2Req(String appid, long untilTime,
                                           int isReg, int status, int sortBy,
                                           int start, int num) {
        this.appid = appid;
        this.until_time = untilTime;
        this.is_reg = isReg;
        this.status = status;
        this.sort_by = sortBy;
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream out) {
        if (this.appid != null)
            out.write(this.appid, 0);
        out.write(this.until_time, 1);
        out.write(this.is_reg, 2);
        out.write(this.status, 3);
        out.write(this.sort_by, 4);
        out.write(this.start, 5);
        out.write(this.num, 6);

    }

    /**
     * Reads mirror writeTo tag for tag. Each primitive passes its current value as the fallback,
     * so an absent tag leaves the field at whatever it held, 0 on a fresh object.
     */
    public void readFrom(JceInputStream in) {
        this.appid = in.readString(0, false);
        this.until_time = in.read(this.until_time, 1, false);
        this.is_reg = in.read(this.is_reg, 2, false);
        this.status = in.read(this.status, 3, false);
        this.sort_by = in.read(this.sort_by, 4, false);
        this.start = in.read(this.start, 5, false);
        this.num = in.read(this.num, 6, false);
    }
}
