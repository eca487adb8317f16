/*
 * Holds a single vid string and encodes it as optional JCE tag 0; writeTo and readFrom are the
 * only paths in and out of that field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodDetailReq extends JceStruct
{
    public String vid = "";

    public SGetVodDetailReq()
    {
    }

    public SGetVodDetailReq(String vid)
    {
        this.vid = vid;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null vid is skipped, so the encoded request then carries no tag 0 at all.
        if (null != this.vid)
        {
            _os.write(this.vid, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.vid = _is.readString(0, false);
    }
}
