/*
 * Wraps a single int watch total as a JCE struct under tag 0, nested in SPggLivePayUserRecord; a
 * missing tag on read leaves the current value in place.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事观看记录
 */
public final class SPggLivePayWatchRecord
        extends JceStruct {
    public int watch_total = 0;

    public SPggLivePayWatchRecord() {
    }

    public SPggLivePayWatchRecord(int watch_total) {
        this.watch_total = watch_total;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.watch_total, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.watch_total = jceInputStream.read(this.watch_total, 0, false);
    }
}
