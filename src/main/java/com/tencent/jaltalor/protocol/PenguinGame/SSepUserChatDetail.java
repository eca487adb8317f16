/*
 * Pairs two longs at tags 0 and 1. Both are always written, and each is read back with the field's
 * current value as the fallback when its tag is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepUserChatDetail extends JceStruct {
    public long uiQuitRoomTime = 0;
    public long uiAutoJoinRoomTime = 0;

    public SSepUserChatDetail() {
    }

    public SSepUserChatDetail(long uiQuitRoomTime, long uiAutoJoinRoomTime) {
        this.uiQuitRoomTime = uiQuitRoomTime;
        this.uiAutoJoinRoomTime = uiAutoJoinRoomTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both longs are written even when 0, so a reader always finds these two tags.
        jceOutputStream.write(this.uiQuitRoomTime, 0);
        jceOutputStream.write(this.uiAutoJoinRoomTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uiQuitRoomTime = jceInputStream.read(this.uiQuitRoomTime, 0, false);
        this.uiAutoJoinRoomTime = jceInputStream.read(this.uiAutoJoinRoomTime, 1, false);
    }
}
