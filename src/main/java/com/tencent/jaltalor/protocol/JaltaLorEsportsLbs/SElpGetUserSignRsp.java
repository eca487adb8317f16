/*
 * Response carrying one signature string under tag 0. A null value is omitted on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetUserSignRsp extends JceStruct
{
    public String user_sig = "";

    public SElpGetUserSignRsp()
    {
    }

    public SElpGetUserSignRsp(String user_sig)
    {
        this.user_sig = user_sig;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != user_sig) {
            _os.write(user_sig, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The field is replaced by the result of readString on every read, since no fallback is
        // passed.
        user_sig = _is.readString(0, false);
    }
}
