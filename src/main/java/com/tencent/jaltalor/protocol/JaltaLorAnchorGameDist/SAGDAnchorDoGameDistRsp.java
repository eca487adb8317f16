/*
 * Returns an integer result and an optional message as a JCE struct; result is always written at
 * tag 0, and the message is written at tag 1 only when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * game dist response to anchor side
 */
public final class SAGDAnchorDoGameDistRsp extends JceStruct {

    /**
     * result
     */
    public int result = 0;

    /**
     * reason if any
     */
    public String msg = "";

    public SAGDAnchorDoGameDistRsp() {
    }

    public SAGDAnchorDoGameDistRsp(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.result, 0);
        if (null != this.msg) {
            outputStream.write(this.msg, 1);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        // The current result is passed in as the fallback for tag 0, so a stream without that tag
        // leaves the field at its prior value, which is 0 on a fresh object.
        this.result = inputStream.read(this.result, 0, false);
        this.msg = inputStream.readString(1, false);
    }
}
