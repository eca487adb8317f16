/*
 * Holds one string under tag 0 as the end reply. It is written only when non-null and is read back
 * by readString with the tag optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveEndRsp extends JceStruct
{
    public String empty;

    public SLiveEndRsp()
    {
        this.empty = "";
    }

    public SLiveEndRsp(String empty)
    {
        this.empty = "";
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.empty != null)
        {
            _os.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // No fallback is passed, so the field takes whatever readString returns for an absent tag
        // instead of keeping the empty default.
        this.empty = _is.readString(0, false);
    }

}
