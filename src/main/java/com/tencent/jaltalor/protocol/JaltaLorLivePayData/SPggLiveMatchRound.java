/*
 * Holds one round of a match (its round number, status, start time and end time) as a JCE struct
 * that writes and reads its four int fields under tags 0 to 3. SPggLivePayMatchData keeps a list
 * of these rounds.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 对战赛的轮次信息
 */
public final class SPggLiveMatchRound
        extends JceStruct {

    public int match_round = 0;
    public int match_round_status = 0;
    public int start_tm = 0;
    public int end_tm = 0;

    public SPggLiveMatchRound() {
    }

    public SPggLiveMatchRound(int match_round, int match_round_status, int start_tm, int end_tm) {
        this.match_round = match_round;
        this.match_round_status = match_round_status;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
    }

    /**
     * Tag numbers must stay the same as in readFrom, or data written with the old tags no longer
     * decodes.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.match_round, 0);
        jceOutputStream.write(this.match_round_status, 1);
        jceOutputStream.write(this.start_tm, 2);
        jceOutputStream.write(this.end_tm, 3);
    }

    /**
     * Each read passes the field's current value, which the stream keeps when that tag is absent,
     * so on a fresh object a missing tag leaves the field at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.match_round = jceInputStream.read(this.match_round, 0, false);
        this.match_round_status = jceInputStream.read(this.match_round_status, 1, false);
        this.start_tm = jceInputStream.read(this.start_tm, 2, false);
        this.end_tm = jceInputStream.read(this.end_tm, 3, false);
    }
}
