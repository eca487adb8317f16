/*
 * Request holding one string under JCE tag 0, written only when non-null and read back as an
 * optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommHeroListReq extends JceStruct
{
    public String appid = "";

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.appid != null) {
            outputStream.write(this.appid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.appid = inputStream.readString(0, false);
    }

    public SGetRecommHeroListReq() {}

    public SGetRecommHeroListReq(String appid)
    {
        this.appid = appid;
    }
}
