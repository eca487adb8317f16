/*
 * Small struct of three strings (icon, url and name) encoded as JCE tags 0 to 2. Each is written
 * only when non-null, so a null field is simply absent from the output, and readFrom reads all
 * three as optional strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGuideBookEntrance extends JceStruct
{
    public String icon = "";
    public String url = "";
    public String name = "";

    public SCompeteQGCGuideBookEntrance()
    {
    }

    public SCompeteQGCGuideBookEntrance(String icon, String url, String name)
    {
        this.icon = icon;
        this.url = url;
        this.name = name;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.icon != null)
            stream.write(this.icon, 0);
        if (this.url != null)
            stream.write(this.url, 1);
        if (this.name != null)
            stream.write(this.name, 2);
    }

    public void readFrom(JceInputStream stream)
    {
        this.icon = stream.readString(0, false);
        this.url = stream.readString(1, false);
        this.name = stream.readString(2, false);
    }
}
