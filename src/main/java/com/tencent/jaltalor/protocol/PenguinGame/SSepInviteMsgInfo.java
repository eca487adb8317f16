/*
 * Sends a list of Long ids at tag 0 and a long at tag 1 as a JCE struct. The list is skipped on
 * write when it is null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSepInviteMsgInfo extends JceStruct {
    /**
     * Seeded in the static block with a single 0L. The decoder uses it only to learn that tag 0
     * holds a list of Long.
     */
    static ArrayList<Long> cache_vecUids = new ArrayList<>();
    public ArrayList<Long> vecUids = null;
    public long uiLastUpTime = 0;

    public SSepInviteMsgInfo() {
    }

    public SSepInviteMsgInfo(ArrayList<Long> vecUids, long uiLastUpTime) {
        this.vecUids = vecUids;
        this.uiLastUpTime = uiLastUpTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecUids != null) {
            jceOutputStream.write(this.vecUids, 0);
        }
        jceOutputStream.write(this.uiLastUpTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUids = (ArrayList) jceInputStream.read(cache_vecUids, 0, false);
        this.uiLastUpTime = jceInputStream.read(this.uiLastUpTime, 1, false);
    }

    static {
        cache_vecUids.add(Long.valueOf(0));
    }
}
