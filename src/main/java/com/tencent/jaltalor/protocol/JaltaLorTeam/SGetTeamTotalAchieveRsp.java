/*
 * Response holding win times, lose times, a win rate and a server timestamp, encoded as JCE tags 0
 * to 3 with no optional fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamTotalAchieveRsp extends JceStruct {
    public int i_total_lose_times = 0;
    public int i_total_win_rate = 0;
    public int i_total_win_times = 0;
    public long u_svr_ts = 0;

    public SGetTeamTotalAchieveRsp(int i_total_win_times, int i_total_lose_times, int i_total_win_rate, long u_svr_ts) {
        this.i_total_win_times = i_total_win_times;
        this.i_total_lose_times = i_total_lose_times;
        this.i_total_win_rate = i_total_win_rate;
        this.u_svr_ts = u_svr_ts;
    }

    /**
     * All four values are primitives written unconditionally, so the encoded form always contains
     * every tag from 0 to 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.i_total_win_times, 0);
        jceOutputStream.write(this.i_total_lose_times, 1);
        jceOutputStream.write(this.i_total_win_rate, 2);
        jceOutputStream.write(this.u_svr_ts, 3);
    }

    /**
     * Each read passes the current value as the default, so a tag missing from the input leaves
     * that field at its prior value, for example 0 on an object built with the no-argument
     * constructor.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.i_total_win_times = jceInputStream.read(this.i_total_win_times, 0, false);
        this.i_total_lose_times = jceInputStream.read(this.i_total_lose_times, 1, false);
        this.i_total_win_rate = jceInputStream.read(this.i_total_win_rate, 2, false);
        this.u_svr_ts = jceInputStream.read(this.u_svr_ts, 3, false);
    }

    public SGetTeamTotalAchieveRsp() {
    }
}
