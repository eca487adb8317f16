/*
 * Serializes one string, pid, under tag 0 for an end request, and readFrom reads the same tag
 * back.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveEndReq extends JceStruct
{
    public String pid;

    public SLiveEndReq()
    {
        this.pid = "";
    }

    public SLiveEndReq(String pid)
    {
        this.pid = "";
        this.pid = pid;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null pid writes nothing, so an instance built with null produces an empty struct body.
        if (this.pid != null)
        {
            _os.write(this.pid, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.pid = _is.readString(0, false);
    }

}
