/*
 * Holds two int status values, minor_status at tag 0 and game_major_status at tag 1. Both are
 * primitives, so writeTo always writes them. readFrom passes each current value as the fallback
 * for a missing tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPkInfo
        extends JceStruct {
    public int minor_status = 0;
    public int game_major_status = 0;

    public SMultiPkInfo() {}

    public SMultiPkInfo(int minorStatus, int gameMajorStatus)
    {
        this.minor_status = minorStatus;
        this.game_major_status = gameMajorStatus;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.minor_status, 0);
        stream.write(this.game_major_status, 1);
    }

    public void readFrom(JceInputStream stream)
    {
        this.minor_status = stream.read(this.minor_status, 0, false);
        this.game_major_status = stream.read(this.game_major_status, 1, false);
    }
}
