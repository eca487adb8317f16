/*
 * Request struct with a single int under tag 0, always written and read back with its current
 * value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetUserInfoReq extends JceStruct
{
    public int dummy = 0;

    public SElpGetUserInfoReq()
    {
    }

    public SElpGetUserInfoReq(int dummy)
    {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Written even when the value is 0.
        _os.write(dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        dummy = _is.read(dummy, 0, false);
    }
}
