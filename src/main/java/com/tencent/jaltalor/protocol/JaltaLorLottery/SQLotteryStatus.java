/*
 * Five int counters and state codes, written to JCE tags 0 to 4 and read back from the same tags.
 * Every field is primitive, so writeTo always emits all five tags, and readFrom keeps a field's
 * current value for any tag it does not find.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQLotteryStatus extends JceStruct {
    public int lottery_stat;
    public int lucky_total;
    public int partake_stat;
    public int prize_recv_stat;
    public int user_total;

    /**
     * Every field starts at 0, which is also what an unset instance encodes.
     */
    public SQLotteryStatus() {
        this.user_total = 0;
        this.lucky_total = 0;
        this.lottery_stat = 0;
        this.partake_stat = 0;
        this.prize_recv_stat = 0;
    }

    /**
     * Argument order matches tag order 0 to 4, and the zero assignments before the arguments are
     * overwritten.
     */
    public SQLotteryStatus(int user_total, int lucky_total, int lottery_stat, int partake_stat, int prize_recv_stat) {
        this.user_total = 0;
        this.lucky_total = 0;
        this.lottery_stat = 0;
        this.partake_stat = 0;
        this.prize_recv_stat = 0;
        this.user_total = user_total;
        this.lucky_total = lucky_total;
        this.lottery_stat = lottery_stat;
        this.partake_stat = partake_stat;
        this.prize_recv_stat = prize_recv_stat;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag order differs from the field declaration order, so these numbers must stay in step
        // with readFrom.
        jceOutputStream.write(this.user_total, 0);
        jceOutputStream.write(this.lucky_total, 1);
        jceOutputStream.write(this.lottery_stat, 2);
        jceOutputStream.write(this.partake_stat, 3);
        jceOutputStream.write(this.prize_recv_stat, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value, kept if its tag is absent. For example, decoding a
        // message that has only tags 0 and 1 into a fresh instance leaves the other three fields
        // at 0.
        this.user_total = jceInputStream.read(this.user_total, 0, false);
        this.lucky_total = jceInputStream.read(this.lucky_total, 1, false);
        this.lottery_stat = jceInputStream.read(this.lottery_stat, 2, false);
        this.partake_stat = jceInputStream.read(this.partake_stat, 3, false);
        this.prize_recv_stat = jceInputStream.read(this.prize_recv_stat, 4, false);
    }
}
