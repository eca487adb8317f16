/*
 * Request carrying a single appid string, written by writeTo as JCE tag 0 and restored by readFrom
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGamePromotionDetailReq extends JceStruct
{

    public SGetGamePromotionDetailReq()
    {
        appid = "";
    }

    public SGetGamePromotionDetailReq(String appid)
    {
        this.appid = "";
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(appid != null)
            stream.write(appid, 0);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // The read is optional, so a message without tag 0 leaves appid null, even though the
        // no-argument constructor starts it as an empty string.
        appid = stream.readString(0, false);
    }

    public String appid;
}
