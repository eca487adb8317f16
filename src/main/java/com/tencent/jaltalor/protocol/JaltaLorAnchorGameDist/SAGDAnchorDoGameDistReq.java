/*
 * Holds an app id and a tips string as a JCE struct; writeTo encodes them at tags 0 and 1 and
 * readFrom decodes the same tags, so both methods must keep that numbering in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * game dist request from anchor side
 */
public final class SAGDAnchorDoGameDistReq extends JceStruct {

    /**
     * game appid
     */
    public String appid = "";

    /**
     * tips opt
     */
    public String tips = "";

    public SAGDAnchorDoGameDistReq() {
    }

    public SAGDAnchorDoGameDistReq(String appid, String tips) {
        this.appid = appid;
        this.tips = tips;
    }

    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped, so a null field produces no tag at all rather than an empty
        // one.
        if (null != this.appid) {
            outputStream.write(this.appid, 0);
        }
        if (null != this.tips) {
            outputStream.write(this.tips, 1);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.appid = inputStream.readString(0, false);
        this.tips = inputStream.readString(1, false);
    }
}
