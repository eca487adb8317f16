/*
 * Wraps one SLiveRoomUpdateInfo at tag 0 so it can travel as its own JCE message; a null info
 * writes nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveInfoStatusInform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播间状态变更信息
 */

public final class SLiveInfoStatusInform extends JceStruct {
    public SLiveRoomUpdateInfo info = null;

    public SLiveInfoStatusInform() {

    }

    public SLiveInfoStatusInform(SLiveRoomUpdateInfo info) {
        this.info = info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.info) {
            _os.write(this.info, 0);
        }
    }

    /**
     * Static prototype that tells the stream which struct type to decode at tag 0; it is shared by
     * all instances.
     */
    static SLiveRoomUpdateInfo cache_info = new SLiveRoomUpdateInfo();
    public void readFrom(JceInputStream _is) {
        this.info = (SLiveRoomUpdateInfo) _is.read(cache_info, 0, false);
    }
}
