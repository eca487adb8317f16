/*
 * Pairs an event_type with a delay_second. Both are ints, always written under JCE tags 0 and 1
 * and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户游戏信息
 */
public final class SElpUserGameInfo extends JceStruct {

    /**
     * 事件类型
     */
    public int event_type = 0;

    /**
     * 延时秒数
     */
    public int delay_second = 0;

    public SElpUserGameInfo() {
    }

    public SElpUserGameInfo(int event_type, int delay_second) {
        this.event_type = event_type;
        this.delay_second = delay_second;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.event_type, 0);
        _os.write(this.delay_second, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Absent tags leave the fields unchanged, so a fresh instance decodes a missing
        // delay_second as 0.
        this.event_type = _is.read(this.event_type, 0, false);
        this.delay_second = _is.read(this.delay_second, 1, false);
    }

}
