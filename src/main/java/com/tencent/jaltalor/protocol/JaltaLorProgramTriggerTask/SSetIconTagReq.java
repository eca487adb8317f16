/*
 * Single-anchor form of the icon tag request: an anchor_id long at tag 0, always written, and an
 * optional SIconTagInfo at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetIconTagReq extends JceStruct
{
    public SSetIconTagReq()
    {
    }

    public SSetIconTagReq(long anchor_id, SIconTagInfo icon_tag)
    {
        this.anchor_id = anchor_id;
        this.icon_tag = icon_tag;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
        this.icon_tag = ((SIconTagInfo)inputStream.read(cache_icon_tag, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.anchor_id, 0);
        if (this.icon_tag != null)
            outputStream.write(this.icon_tag, 1);
    }

    public long anchor_id = 0L;
    public SIconTagInfo icon_tag = null;

    /**
     * Declared after the instance fields but static, so it is set during class initialization,
     * before any readFrom can run.
     */
    static SIconTagInfo cache_icon_tag = new SIconTagInfo();
}
