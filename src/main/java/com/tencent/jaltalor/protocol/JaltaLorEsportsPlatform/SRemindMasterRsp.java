/*
 * Reply to the reminder-master trigger, pairing a string field named empty (tag 0) with the
 * seconds left before the match starts (tag 1, a long).
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 触发参赛提醒Master回包
 */
public final class SRemindMasterRsp extends JceStruct {

    public String empty = "";

    /**
     * 距离开赛时间/秒
     */
    public long time_left = 0;

    public SRemindMasterRsp() {

    }

    public SRemindMasterRsp(String empty, long time_left) {
        this.empty = empty;
        this.time_left = time_left;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (empty != null) {
            _os.write(empty, 0);
        }
        // time_left is a primitive long and is written even when it is zero.
        _os.write(time_left, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
        time_left = _is.read(time_left, 1, false);
    }

}
