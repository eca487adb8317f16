/*
 * Response wrapping one STopPushAnchorData at tag 0. writeTo leaves the tag out when anchorData is
 * null, and readFrom decodes it by handing the shared static instance to read as the struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorTopPush;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTopPushAnchorRsp extends JceStruct {
    /**
     * Built once when the class loads and shared by every instance; it is only passed to read as
     * the type of tag 0.
     */
    static STopPushAnchorData cache_anchorData = new STopPushAnchorData();
    public STopPushAnchorData anchorData = null;

    public SGetTopPushAnchorRsp() {
    }

    public SGetTopPushAnchorRsp(STopPushAnchorData anchorData) {
        this.anchorData = anchorData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.anchorData != null) {
            jceOutputStream.write(this.anchorData, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchorData = (STopPushAnchorData) jceInputStream.read(cache_anchorData, 0, false);
    }
}
