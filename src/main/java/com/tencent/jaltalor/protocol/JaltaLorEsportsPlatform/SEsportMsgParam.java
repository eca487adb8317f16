/*
 * Bundles bid, bkey and source under tags 0, 1 and 2. writeTo and readFrom walk the tags in the
 * same order, and both string tags are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportMsgParam extends JceStruct {
    public String bid = "";
    public String bkey = "";
    public int source = 0;

    public SEsportMsgParam() {
    }

    public SEsportMsgParam(String bid, String bkey, int source) {
        this.bid = bid;
        this.bkey = bkey;
        this.source = source;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is written only when it is non-null, so either string tag can be missing.
        // source is always written.
        if (null != this.bid) {
            _os.write(this.bid, 0);
        }
        if (null != this.bkey) {
            _os.write(this.bkey, 1);
        }
        _os.write(this.source, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.bid = _is.readString(0, false);
        this.bkey = _is.readString(1, false);
        this.source = _is.read(this.source, 2, false);
    }
}
