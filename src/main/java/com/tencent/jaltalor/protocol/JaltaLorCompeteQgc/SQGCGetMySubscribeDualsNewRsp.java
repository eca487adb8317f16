/*
 * Defines the paged response for subscribed duals. It holds a list of SQGCDualDetail under tag 0,
 * an end flag under tag 1 and a total count under tag 2. A one-element static sample list tells
 * readFrom how to build the list elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetMySubscribeDualsNewRsp extends JceStruct {
    static ArrayList<SQGCDualDetail> cache_duals = new ArrayList<>();
    public ArrayList<SQGCDualDetail> duals = null;
    /**
     * Defaults to 1 rather than 0. A fresh instance decoding a message without tag 1 therefore
     * keeps is_end at 1, because readFrom passes the current value as the fallback.
     */
    public int is_end = 1;
    public long total_num = 0;

    public SQGCGetMySubscribeDualsNewRsp() {
    }

    static {
        // A default SQGCDualDetail serves as the element prototype. Its own static samples are in
        // turn used when each element is decoded.
        SQGCDualDetail detail = new SQGCDualDetail();
        cache_duals.add(detail);
    }

    public SQGCGetMySubscribeDualsNewRsp(ArrayList<SQGCDualDetail> duals, int is_end, long total_num) {
        this.duals = duals;
        this.is_end = is_end;
        this.total_num = total_num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left off the wire, while is_end and total_num are always written.
        if (this.duals != null) {
            _os.write(this.duals, 0);
        }
        _os.write(this.is_end, 1);
        _os.write(this.total_num, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.duals = (ArrayList) _is.read((Object) cache_duals, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.total_num = _is.read(this.total_num, 2, false);
    }
}
