/*
 * Holds one sync response of VCR records and moves it to and from the JCE binary format: writeTo
 * emits fields under tags 0 to 4 and readFrom reads the same tags back. The static cache objects
 * are templates that readFrom passes in so the stream can decode the list and the two nested
 * structs.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncVCRRsp extends JceStruct {

    public long seq;
    public java.util.ArrayList<VCR> vcr_list;
    public int continue_flag;
    public SCPreload preload;
    public SCReport report;

    public SyncVCRRsp() {
        this.seq = 0L;

        this.vcr_list = null;

        this.continue_flag = 0;

        this.preload = null;

        this.report = null;

    }

    public SyncVCRRsp(long seq, java.util.ArrayList<VCR> vcr_list, int continue_flag, SCPreload preload,
            SCReport report) {
        this.seq = seq;
        this.vcr_list = vcr_list;
        this.continue_flag = continue_flag;
        this.preload = preload;
        this.report = report;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(seq, 0);
        // Null object fields are skipped, so their tag is absent from the stream, while seq and
        // continue_flag are always written.
        if (null != vcr_list) {
            _os.write(vcr_list, 1);
        }
        _os.write(continue_flag, 2);
        if (null != preload) {
            _os.write(preload, 3);
        }
        if (null != report) {
            _os.write(report, 4);
        }
    }

    /**
     * Holding one VCR, this list tells the reader what element type to decode for tag 1.
     */
    static java.util.ArrayList<VCR> cache_vcr_list;

    static {
        cache_vcr_list = new java.util.ArrayList<VCR>();
        VCR _cache_tmp0 = new VCR();
        cache_vcr_list.add(_cache_tmp0);
    }

    static SCPreload cache_preload;

    static {
        cache_preload = new SCPreload();
    }

    static SCReport cache_report;

    static {
        cache_report = new SCReport();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes false, which marks the tag as optional rather than required.
        this.seq = _is.read(seq, 0, false);
        this.vcr_list = (java.util.ArrayList<VCR>) _is.read(cache_vcr_list, 1, false);
        this.continue_flag = _is.read(continue_flag, 2, false);
        this.preload = (SCPreload) _is.read(cache_preload, 3, false);
        this.report = (SCReport) _is.read(cache_report, 4, false);
    }
}
