/*
 * Request carrying one long user id under tag 0, always written and read back with its current
 * value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetUserSignReq extends JceStruct
{
    public long uid = 0L;

    public SElpGetUserSignReq()
    {
    }

    public SElpGetUserSignReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(uid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // A missing tag 0 leaves uid unchanged, which is 0 on a fresh object.
        uid = _is.read(uid, 0, false);
    }
}
