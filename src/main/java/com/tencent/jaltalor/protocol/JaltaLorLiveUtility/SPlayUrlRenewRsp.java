/*
 * Holds a play-URL renew reply with the string play_urls under tag 0, the int allot_duration under
 * tag 1 and the long expire_ts under tag 2. It uses the same tag layout as SLiveRenewRsp, with
 * play_urls in place of push_url.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPlayUrlRenewRsp extends JceStruct
{
    public String play_urls;
    public int allot_duration;
    public long expire_ts;

    public SPlayUrlRenewRsp()
    {
        this.play_urls = "";
        this.allot_duration = 0;
        this.expire_ts = 0L;
    }

    public SPlayUrlRenewRsp(String play_urls, int allot_duration, long expire_ts)
    {
        this.play_urls = "";
        this.allot_duration = 0;
        this.expire_ts = 0L;
        this.play_urls = play_urls;
        this.allot_duration = allot_duration;
        this.expire_ts = expire_ts;
    }

    public void writeTo(JceOutputStream _os)
    {
        // play_urls is omitted when null, and the int and long follow unconditionally.
        if (this.play_urls != null)
        {
            _os.write(this.play_urls, 0);
        }
        _os.write(this.allot_duration, 1);
        _os.write(this.expire_ts, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        // play_urls takes readString's result directly, while the two numbers fall back to their
        // current values when absent.
        this.play_urls = _is.readString(0, false);
        this.allot_duration = _is.read(this.allot_duration, 1, false);
        this.expire_ts = _is.read(this.expire_ts, 2, false);
    }

}
