/*
 * Carries an int delay_sec on JCE tag 0 and a long ts on tag 1; both are always written and are
 * read back as optional with the current values as fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskCenterNotifyExt extends JceStruct {
    public int delay_sec = 0;
    public long ts = 0;

    public STaskCenterNotifyExt() {

    }

    public STaskCenterNotifyExt(int delay_sec, long ts) {
        this.delay_sec = delay_sec;
        this.ts = ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.delay_sec, 0);
        jceOutputStream.write(this.ts, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.delay_sec = jceInputStream.read(this.delay_sec, 0, false);
        this.ts = jceInputStream.read(this.ts, 1, false);
    }
}
