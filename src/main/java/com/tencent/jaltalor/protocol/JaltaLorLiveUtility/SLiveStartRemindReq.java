/*
 * Carries program_id, tag 0, as the only field of a start-remind request. writeTo drops it when
 * null and readFrom reads it as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStartRemindReq extends JceStruct
{
    public String program_id;

    public SLiveStartRemindReq()
    {
        this.program_id = "";
    }

    /**
     * Passing null here stores null, which writeTo then omits.
     */
    public SLiveStartRemindReq(String program_id)
    {
        this.program_id = "";
        this.program_id = program_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.program_id != null)
        {
            _os.write(this.program_id, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.program_id = _is.readString(0, false);
    }

}
