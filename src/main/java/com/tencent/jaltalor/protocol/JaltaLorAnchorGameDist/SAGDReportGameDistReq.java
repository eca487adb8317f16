/*
 * Carries report data for an anchor: the anchor id, pid, app id, a screen state and an operation
 * code, at tags 0 to 4; only the two strings are optional on encode.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * report data for game dist
 */
public final class SAGDReportGameDistReq extends JceStruct {

    /**
     * who
     */
    public long anchor_id = 0;

    /**
     * pid
     */
    public String pid = "";

    /**
     * game appid
     */
    public String appid = "";

    /**
     * current screen state, see SAGDScreenState
     */
    public int screen_state = 0;

    /**
     * operation type
     */
    public int operation = 1;

    public SAGDReportGameDistReq() {
    }

    public SAGDReportGameDistReq(long anchor_id, String pid, String appid, int screen_state, int operation) {
        this.anchor_id = anchor_id;
        this.pid = pid;
        this.appid = appid;
        this.screen_state = screen_state;
        this.operation = operation;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.anchor_id, 0);
        if (null != this.pid) {
            outputStream.write(this.pid, 1);
        }
        if (null != this.appid) {
            outputStream.write(this.appid, 2);
        }
        // Any int is written here, including the default 0, which matches none of the
        // SAGDScreenState values 1, 2 and 3.
        outputStream.write(this.screen_state, 3);
        outputStream.write(this.operation, 4);
    }

    public void readFrom(JceInputStream inputStream) {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
        this.pid = inputStream.readString(1, false);
        this.appid = inputStream.readString(2, false);
        this.screen_state = inputStream.read(this.screen_state, 3, false);
        // operation starts at 1 rather than 0, so on a freshly built object a missing tag 4 leaves
        // it at 1.
        this.operation = inputStream.read(this.operation, 4, false);
    }
}
