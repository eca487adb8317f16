/*
 * Holds a single string under tag 0 as the report reply. It is written only when non-null and read
 * back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportRsp extends JceStruct
{
    public String empty;

    public SReportRsp()
    {
        this.empty = "";
    }

    public SReportRsp(String empty)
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
        // No fallback is passed here, unlike the numeric reads elsewhere, so the field takes
        // readString's result directly.
        this.empty = _is.readString(0, false);
    }

}
