/*
 * Holds a start and end int pair and serializes them with JCE under tags 0 and 1; nothing enforces
 * that start_ts is not after end_ts.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanySkillRefund extends JceStruct{


    /**
    区间起始时间
    **/
    public int start_ts = 0;


    /**
    区间结束时间
    **/
    public int end_ts = 0;

    public AccompanySkillRefund() {

    }

    public AccompanySkillRefund(int start_ts, int end_ts) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
    }

    /**
     * Both ints are always written, since neither can be null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.start_ts, 0);
        _os.write(this.end_ts, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.start_ts = _is.read(this.start_ts, 0, false);
        this.end_ts = _is.read(this.end_ts, 1, false);
    }
}
