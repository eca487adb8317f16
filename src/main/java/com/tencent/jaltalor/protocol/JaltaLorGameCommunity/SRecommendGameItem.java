/*
 * Game entry with appid, name and icon strings and an int id on JCE tags 0 to 3, decoded as the
 * nested struct of SGetRecommdGameRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommendGameItem extends JceStruct
{

    public SRecommendGameItem()
    {
        appid = "";
        name = "";
        icon = "";
        id = 0;
    }

    public SRecommendGameItem(String appid, String name, String icon, int id)
    {
        this.appid = "";
        this.name = "";
        this.icon = "";
        this.id = 0;
        this.appid = appid;
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // Each string is written only when non-null, so an item built with a null name simply
        // lacks tag 1.
        if(appid != null)
            stream.write(appid, 0);
        if(name != null)
            stream.write(name, 1);
        if(icon != null)
            stream.write(icon, 2);
        stream.write(id, 3);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // readString with isRequire false gives null for a missing tag, so decoded strings may be
        // null even though the no-argument constructor starts them as empty.
        appid = stream.readString(0, false);
        name = stream.readString(1, false);
        icon = stream.readString(2, false);
        id = stream.read(id, 3, false);
    }

    public String appid;
    public String name;
    public String icon;
    public int id;
}
