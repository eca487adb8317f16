/*
 * Decodes a renew reply of three fields: push_url as tag 0, allot_duration as tag 1 and expire_ts
 * as tag 2. It can also write them back in the same layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRenewRsp extends JceStruct
{
    public String push_url;
    public int allot_duration;
    public long expire_ts;

    /**
     * Defaults are empty strings and zeros, which are also what the numeric reads fall back to on
     * a fresh instance.
     */
    public SLiveRenewRsp()
    {
        this.push_url = "";
        this.allot_duration = 0;
        this.expire_ts = 0L;
    }

    public SLiveRenewRsp(String push_url, int allot_duration, long expire_ts)
    {
        this.push_url = "";
        this.allot_duration = 0;
        this.expire_ts = 0L;
        this.push_url = push_url;
        this.allot_duration = allot_duration;
        this.expire_ts = expire_ts;
    }

    public void writeTo(JceOutputStream _os)
    {
        // push_url is written only when non-null, while the two numbers are written
        // unconditionally, zero included.
        if (this.push_url != null)
        {
            _os.write(this.push_url, 0);
        }
        _os.write(this.allot_duration, 1);
        _os.write(this.expire_ts, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        this.push_url = _is.readString(0, false);
        // The numeric tags are optional, so a reply missing tag 1 leaves allot_duration unchanged.
        this.allot_duration = _is.read(this.allot_duration, 1, false);
        this.expire_ts = _is.read(this.expire_ts, 2, false);
    }

}
