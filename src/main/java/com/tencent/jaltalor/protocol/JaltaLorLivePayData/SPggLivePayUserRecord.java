/*
 * Groups a user's pay record and watch record, nesting SPggLivePayUserPayRecord at tag 0 and
 * SPggLivePayWatchRecord at tag 1. Either part is skipped on write when null. readFrom decodes
 * each part through a static prototype instance built in the static block.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事直播付费信息
 */
public final class SPggLivePayUserRecord
        extends JceStruct {
    /**
     * Empty prototypes whose classes tell the stream which struct type to decode for each tag.
     */
    static SPggLivePayUserPayRecord cache_pay_record;
    static SPggLivePayWatchRecord cache_watch_record;
    public SPggLivePayUserPayRecord pay_record = null;
    public SPggLivePayWatchRecord watch_record = null;

    public SPggLivePayUserRecord() {
    }

    public SPggLivePayUserRecord(SPggLivePayUserPayRecord pay_record, SPggLivePayWatchRecord watch_record) {
        this.pay_record = pay_record;
        this.watch_record = watch_record;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pay_record != null) {
            jceOutputStream.write(this.pay_record, 0);
        }
        if (this.watch_record != null) {
            jceOutputStream.write(this.watch_record, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pay_record = ((SPggLivePayUserPayRecord) jceInputStream.read(cache_pay_record, 0, false));
        this.watch_record = ((SPggLivePayWatchRecord) jceInputStream.read(cache_watch_record, 1, false));
    }

    static {
        cache_pay_record = new SPggLivePayUserPayRecord();
        cache_watch_record = new SPggLivePayWatchRecord();
    }
}
