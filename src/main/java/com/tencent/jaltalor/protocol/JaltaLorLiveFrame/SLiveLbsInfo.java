/*
 * Carries a single optional string, lbs_desc, under tag 0. writeTo leaves the tag out when the
 * string is null, and readFrom reads it back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveLbsInfo
        extends JceStruct {
    public String lbs_desc = "";

    public SLiveLbsInfo() {}

    public SLiveLbsInfo(String lbsDesc)
    {
        this.lbs_desc = lbsDesc;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.lbs_desc != null) {
            stream.write(this.lbs_desc, 0);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.lbs_desc = stream.readString(0, false);
    }
}
