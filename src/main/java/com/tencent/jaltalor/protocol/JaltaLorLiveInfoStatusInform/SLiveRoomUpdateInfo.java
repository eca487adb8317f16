/*
 * Holds changed live-room attributes as a JCE struct. online, status and aid are always written at
 * tags 0, 1 and 3, while pid at tag 2 is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveInfoStatusInform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播间属性变更
 */

public final class SLiveRoomUpdateInfo extends JceStruct {
    public long online = 0;
    public int status = 0;
    public String pid = "";
    public long aid = 0;

    public SLiveRoomUpdateInfo() {

    }

    public SLiveRoomUpdateInfo(long online, int status, String pid, long aid) {
        this.online = online;
        this.status = status;
        this.pid = pid;
        this.aid = aid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.online, 0);
        _os.write(this.status, 1);
        if (null != this.pid) {
            _os.write(this.pid, 2);
        }
        _os.write(this.aid, 3);
    }

    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the current field value as its fallback, so a missing tag
        // leaves online, status or aid unchanged.
        this.online = _is.read(this.online, 0, false);
        this.status = _is.read(this.status, 1, false);
        this.pid = _is.readString(2, false);
        this.aid = _is.read(this.aid, 3, false);
    }
}
