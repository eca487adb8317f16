/*
 * Response struct pairing an int total, under tag 0, with an optional list of SSeriesItem under
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSeriesListRsp extends JceStruct {
    /**
     * Shared prototype whose one SSeriesItem entry gives the decoder the element type for tag 1.
     */
    static ArrayList<SSeriesItem> cache_serieslist = new ArrayList();
    public int total = 0;
    public ArrayList<SSeriesItem> serieslist = null;

    static {
        cache_serieslist.add(new SSeriesItem());
    }

    public SSeriesListRsp() {
    }

    public SSeriesListRsp(int total, ArrayList<SSeriesItem> serieslist) {
        this.total = total;
        this.serieslist = serieslist;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // total is always written, so readFrom's required read of tag 0 succeeds on any stream
        // produced here.
        os.write(this.total, 0);
        if (this.serieslist != null) {
            os.write(this.serieslist, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Unlike every other read in these structs, tag 0 is required here, so decoding fails when
        // total is absent instead of falling back to the current value.
        this.total = is.read(this.total, 0, true);
        this.serieslist = (ArrayList) is.read(cache_serieslist, 1, false);
    }
}
