/*
 * Request with one long under JCE tag 0. The long is always written, even when 0, and is read as
 * an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetStartLiveHeroReq extends JceStruct
{
    public long anchor_id = 0;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // If tag 0 is absent, the current value, 0 on a new object, comes back unchanged.
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
    }

    public SGetStartLiveHeroReq() {}

    public SGetStartLiveHeroReq(long anchor_id)
    {
        this.anchor_id = anchor_id;
    }
}
