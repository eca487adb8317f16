/*
 * Holds a level number and a level_pic string as a JCE struct on tags 0 and 1. readFrom treats
 * both tags as optional, and writeTo emits them in the same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceArenaPrivInfo extends JceStruct
{
    public int level;
    public String level_pic;

    public SPGGAudienceArenaPrivInfo()
    {
        this.level = 0;
        this.level_pic = "";
    }

    public SPGGAudienceArenaPrivInfo(int level, String level_pic)
    {
        this.level = level;
        this.level_pic = level_pic;
    }

    public void readFrom(JceInputStream stream)
    {
        this.level = stream.read(this.level, 0, false);
        this.level_pic = stream.readString(1, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.level, 0);
        // A null level_pic drops tag 1 entirely, while the numeric level at tag 0 is always
        // written.
        if (this.level_pic != null)
            stream.write(this.level_pic, 1);
    }
}
