/*
 * Records the state of collection as a flat JCE struct with tags 0 to 4: the last collection time,
 * the interval in seconds, the total and latest amounts, and the last status code. All five fields
 * are primitives, so writeTo emits every tag unconditionally. readFrom reads each one back, with
 * the field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorLevelRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLevelKeepInfo extends JceStruct
        {

    //长整型 上个音浪收取时间
    public  long cur_keep_ts = 0L;
    //长整型 当前音浪收取间隔（秒）
    public  long cur_keep_interval = 0L;
    //长整型 总共收取了多少个音浪
    public  long cur_keep_total_exp = 0L;
    //长整型 本次收取多少个音浪
    public  long cur_keep_exp = 0L;
    //整型 最后一次音浪收取的状态(返回码)
    public  int last_keep_status = 1;

    public SLevelKeepInfo () {
    }

    public SLevelKeepInfo (
        long cur_keep_ts,long cur_keep_interval,long cur_keep_total_exp,long cur_keep_exp,int last_keep_status     ) {

        this.cur_keep_ts = cur_keep_ts;
        this.cur_keep_interval = cur_keep_interval;
        this.cur_keep_total_exp = cur_keep_total_exp;
        this.cur_keep_exp = cur_keep_exp;
        this.last_keep_status = last_keep_status;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (cur_keep_ts, 0);
        _os.write (cur_keep_interval, 1);
        _os.write (cur_keep_total_exp, 2);
        _os.write (cur_keep_exp, 3);
        _os.write (last_keep_status, 4);
    }

    public void readFrom (JceInputStream _is) {

        cur_keep_ts = _is.read (cur_keep_ts, 0, false);
        cur_keep_interval = _is.read (cur_keep_interval, 1, false);
        cur_keep_total_exp = _is.read (cur_keep_total_exp, 2, false);

        cur_keep_exp = _is.read (cur_keep_exp, 3, false);
        // A newly built struct starts with 1 here, so a message without tag 4 leaves the status at
        // 1, not 0.
        last_keep_status = _is.read (last_keep_status, 4, false);
    }
}
