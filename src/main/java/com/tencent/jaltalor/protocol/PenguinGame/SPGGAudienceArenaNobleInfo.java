/*
 * Holds a level number and a u_sh string as a JCE struct on tags 0 and 1. readFrom treats both
 * tags as optional, and writeTo emits them in the same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceArenaNobleInfo extends JceStruct
{
    public int level;
    public String u_sh;

    public SPGGAudienceArenaNobleInfo()
    {
        this.level = 0;
        this.u_sh = "";
    }

    public SPGGAudienceArenaNobleInfo(int level, String u_sh)
    {
        this.level = level;
        this.u_sh = u_sh;
    }

    public void readFrom(JceInputStream stream)
    {
        this.level = stream.read(this.level, 0, false);
        this.u_sh = stream.readString(1, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.level, 0);
        // A null u_sh leaves tag 1 out of the output, so a reader sees the field as absent rather
        // than empty.
        if (this.u_sh != null)
            stream.write(this.u_sh, 1);
    }
}
