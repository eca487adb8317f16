/*
 * Holds a long at tag 0, a string at tag 1 and a long at tag 2, each written and read under the
 * same tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepMatchingRoomItem extends JceStruct {
    public long lUid = 0;
    public String sTeamid = "";
    public long uiEnterRoomTime = 0;

    public SSepMatchingRoomItem() {
    }

    public SSepMatchingRoomItem(long lUid, String sTeamid, long uiEnterRoomTime) {
        this.lUid = lUid;
        this.sTeamid = sTeamid;
        this.uiEnterRoomTime = uiEnterRoomTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // Only the string can be missing from the output. The two longs are always written, even
        // when they are 0.
        if (this.sTeamid != null) {
            jceOutputStream.write(this.sTeamid, 1);
        }
        jceOutputStream.write(this.uiEnterRoomTime, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read falls back to the field's current value when its tag is absent.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.sTeamid = jceInputStream.readString(1, false);
        this.uiEnterRoomTime = jceInputStream.read(this.uiEnterRoomTime, 2, false);
    }
}
