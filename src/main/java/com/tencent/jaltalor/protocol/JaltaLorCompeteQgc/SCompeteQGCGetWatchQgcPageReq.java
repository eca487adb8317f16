/*
 * Request holding a boolean first_req and an appid string as JCE tags 0 and 1; the boolean is
 * always written, false included, and appid only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetWatchQgcPageReq extends JceStruct
{
    public boolean first_req = false;
    public String appid = "";

    public SCompeteQGCGetWatchQgcPageReq()
    {
    }

    public SCompeteQGCGetWatchQgcPageReq(boolean first_req, String appid)
    {
        this.first_req = first_req;
        this.appid = appid;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.first_req, 0);
        if (this.appid != null)
            stream.write(this.appid, 1);
    }

    public void readFrom(JceInputStream stream)
    {
        // Passing first_req as the fallback means a missing tag 0 leaves the field as it was,
        // which is false on a fresh object.
        this.first_req = stream.read(this.first_req, 0, false);
        this.appid = stream.readString(1, false);
    }
}
