/*
 * Asks for the distribution entrances of one anchor, identified by a numeric id at tag 0 that is
 * always written, plus an optional pid string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * query game dist request
 */
public final class SAGDQueryGameDistReq extends JceStruct {

    /**
     * query game dist for which anchor
     */
    public long anchor_id = 0;

    /**
     * pid
     */
    public String pid = "";

    public SAGDQueryGameDistReq() {
    }

    public SAGDQueryGameDistReq(long anchor_id, String pid) {
        this.anchor_id = anchor_id;
        this.pid = pid;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.anchor_id, 0);
        // A null pid is omitted, so the encoding then holds tag 0 alone.
        if (null != this.pid) {
            outputStream.write(this.pid, 1);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
        this.pid = inputStream.readString(1, false);
    }
}
