/*
 * Request struct for a paged series list, with pageid under tag 0 and pagenum under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSeriesListReq extends JceStruct {
    public int pageid = 0;
    public int pagenum = 0;

    public SSeriesListReq() {
    }

    public SSeriesListReq(int pageid, int pagenum) {
        this.pageid = pageid;
        this.pagenum = pagenum;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Both values are always written, including zeros, in tag order 0 then 1.
        os.write(this.pageid, 0);
        os.write(this.pagenum, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // A missing tag leaves the field at its current value.
        this.pageid = is.read(this.pageid, 0, false);
        this.pagenum = is.read(this.pagenum, 1, false);
    }
}
