/*
 * Holds a single int under tag 0 as the reply to cancelling an admin. writeTo always writes it,
 * and readFrom keeps the existing value, 0 from the constructor, when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveCancelAdminRsp extends JceStruct
{
    public int empty;

    public SLiveCancelAdminRsp()
    {
        this.empty = 0;
    }

    public SLiveCancelAdminRsp(int empty)
    {
        this.empty = 0;
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.empty, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        this.empty = _is.read(this.empty, 0, false);
    }

}
