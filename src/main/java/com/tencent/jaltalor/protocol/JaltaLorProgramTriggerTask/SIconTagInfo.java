/*
 * Icon tag description carried by both the single and the batch icon tag requests. It holds appid
 * and url strings at tags 0 and 1, an expired_ts long at tag 2, and position and priority ints at
 * tags 3 and 4. Unlike SIconTagItem, it carries appid and expired_ts but has no style_type.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIconTagInfo extends JceStruct
{
    public SIconTagInfo()
    {
    }

    public SIconTagInfo(String appid, String url, long expired_ts, int position, int priority)
    {
        this.appid = appid;
        this.url = url;
        this.expired_ts = expired_ts;
        this.position = position;
        this.priority = priority;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.appid = inputStream.readString(0, false);
        this.url = inputStream.readString(1, false);
        this.expired_ts = inputStream.read(this.expired_ts, 2, false);
        this.position = inputStream.read(this.position, 3, false);
        this.priority = inputStream.read(this.priority, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.appid != null)
            outputStream.write(this.appid, 0);
        if (this.url != null)
            outputStream.write(this.url, 1);
        // The long and both ints are always written, so tags 2 to 4 appear even at their 0
        // defaults; only null strings drop tag 0 or tag 1.
        outputStream.write(this.expired_ts, 2);
        outputStream.write(this.position, 3);
        outputStream.write(this.priority, 4);
    }

    public String appid = "";
    public long expired_ts = 0L;
    public int position = 0;
    public int priority = 0;
    public String url = "";
}
