/*
 * Represents one VCR entry (seq, bid, scid, optype, version) as carried in the list of a sync
 * response, serialised with JCE tags 0 to 4 in field order.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VCR extends JceStruct {

    public long seq;
    public long bid;
    public String scid;
    public long optype;
    public String version;

    public VCR() {
        this.seq = 0L;

        this.bid = 0L;

        this.scid = "";

        this.optype = 0L;

        this.version = "";

    }

    public VCR(long seq, long bid, String scid, long optype, String version) {
        this.seq = seq;
        this.bid = bid;
        this.scid = scid;
        this.optype = optype;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(seq, 0);
        _os.write(bid, 1);
        // Null strings are omitted, but the three long fields always go out, so a reader always
        // finds tags 0, 1 and 3 from this writer.
        if (null != scid) {
            _os.write(scid, 2);
        }
        _os.write(optype, 3);
        if (null != version) {
            _os.write(version, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.seq = _is.read(seq, 0, false);
        this.bid = _is.read(bid, 1, false);
        this.scid = _is.readString(2, false);
        this.optype = _is.read(optype, 3, false);
        this.version = _is.readString(4, false);
    }
}
