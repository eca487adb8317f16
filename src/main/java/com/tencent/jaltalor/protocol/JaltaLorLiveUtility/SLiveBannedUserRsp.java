/*
 * Wraps one int under tag 0 as the reply to a banned-user request. writeTo always writes it, and
 * on read an absent tag keeps the value already held, which is 0 by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveBannedUserRsp extends JceStruct
{
    public int empty;

    public SLiveBannedUserRsp()
    {
        this.empty = 0;
    }

    public SLiveBannedUserRsp(int empty)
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
