/*
 * Encodes a play-URL renew request: sid as tag 0, resolution as tag 1, expect_duration as tag 2
 * and program_id as tag 3. writeTo and readFrom agree on these numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPlayUrlRenewReq extends JceStruct
{
    public String sid;
    public int resolution;
    public int expect_duration;
    public String program_id;

    public SPlayUrlRenewReq()
    {
        this.sid = "";
        this.resolution = 0;
        this.expect_duration = 0;
        this.program_id = "";
    }

    /**
     * Arguments follow tag order. A null sid or program_id is kept and causes that tag to be
     * skipped on write.
     */
    public SPlayUrlRenewReq(String sid, int resolution, int expect_duration, String program_id)
    {
        this.sid = "";
        this.resolution = 0;
        this.expect_duration = 0;
        this.program_id = "";
        this.sid = sid;
        this.resolution = resolution;
        this.expect_duration = expect_duration;
        this.program_id = program_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.sid != null)
        {
            _os.write(this.sid, 0);
        }
        // Both ints are written every time, so even a zero expect_duration appears as tag 2.
        _os.write(this.resolution, 1);
        _os.write(this.expect_duration, 2);
        if (this.program_id != null)
        {
            _os.write(this.program_id, 3);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.sid = _is.readString(0, false);
        // Missing numeric tags keep the current values passed as fallbacks.
        this.resolution = _is.read(this.resolution, 1, false);
        this.expect_duration = _is.read(this.expect_duration, 2, false);
        this.program_id = _is.readString(3, false);
    }

}
