/*
 * Encodes a renew request with pid as tag 0 and expect_duration as tag 1, and writeTo and readFrom
 * must keep the same numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRenewReq extends JceStruct
{
    public String pid;
    public int expect_duration;

    public SLiveRenewReq()
    {
        this.pid = "";
        this.expect_duration = 0;
    }

    public SLiveRenewReq(String pid, int expect_duration)
    {
        this.pid = "";
        this.expect_duration = 0;
        this.pid = pid;
        this.expect_duration = expect_duration;
    }

    public void writeTo(JceOutputStream _os)
    {
        // pid is skipped when null while expect_duration is always written, so a request with a
        // null pid carries tag 1 alone.
        if (this.pid != null)
        {
            _os.write(this.pid, 0);
        }
        _os.write(this.expect_duration, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        this.pid = _is.readString(0, false);
        // An absent tag 1 keeps expect_duration at its current value.
        this.expect_duration = _is.read(this.expect_duration, 1, false);
    }

}
