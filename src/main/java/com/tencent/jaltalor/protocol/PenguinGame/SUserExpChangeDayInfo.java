/*
 * Pairs a time value with an experience change amount and encodes them as JCE tags 0 and 1. Both
 * are primitives, so both are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取经验值变化的信息
 */
public final class SUserExpChangeDayInfo extends JceStruct {


    /**
     * 经验值变化的时间
     * <p>
     * 字段等级：0， 非必填
     */
    public long ts = 0L;


    /**
     * 经验值变化的量
     * <p>
     * 字段等级：1， 非必填
     */
    public long change_value = 0L;


    public SUserExpChangeDayInfo() {

    }


    public SUserExpChangeDayInfo(long ts, long change_value) {

        this.ts = ts;

        this.change_value = change_value;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(ts, 0);

        _os.write(change_value, 1);

    }


    public void readFrom(JceInputStream _is) {

        this.ts = _is.read(ts, 0, false);

        // change_value is a signed long, so a negative change amount is held as is.
        this.change_value = _is.read(change_value, 1, false);

    }


}
