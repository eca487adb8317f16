/*
 * Flat summary of one lottery: fourteen fields mixing ints, longs and strings at JCE tags 0 to 13.
 * writeTo emits them in ascending tag order, and readFrom reads the same tags back in that same
 * order. The fields are declared alphabetically, so wire order comes from the tag numbers, which
 * follow the constructor's parameter order, not from the declaration list. Strings are optional on
 * write, while every int and long is always present.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryBriefInfoItem extends JceStruct {

    /**
     * Initializers give empty strings and zeros, so a default-built item encodes all fourteen
     * tags.
     */
    public long anchor_id = 0;
    public int create_lottery_time = 0;
    public String lottery_cond = "";
    public String lottery_content = "";
    public int lottery_duration = 0;
    public String lottery_id = "";
    public int lottery_stat = 0;
    public String lottery_type = "";
    public int lucky_num = 0;
    public String prize_name = "";
    public int prize_num = 0;
    public int send_out_type = 0;
    public long sender_uin = 0;
    public int user_total = 0;

    public SLotteryBriefInfoItem() {
    }

    /**
     * Parameters follow tag order 0 to 13. Any null string argument makes writeTo omit that tag
     * later.
     */
    public SLotteryBriefInfoItem(int create_lottery_time, String lottery_id, long anchor_id, int lottery_stat, String prize_name, int prize_num, int lucky_num, int user_total, String lottery_type, String lottery_content, String lottery_cond, int lottery_duration, int send_out_type, long sender_uin) {
        this.create_lottery_time = create_lottery_time;
        this.lottery_id = lottery_id;
        this.anchor_id = anchor_id;
        this.lottery_stat = lottery_stat;
        this.prize_name = prize_name;
        this.prize_num = prize_num;
        this.lucky_num = lucky_num;
        this.user_total = user_total;
        this.lottery_type = lottery_type;
        this.lottery_content = lottery_content;
        this.lottery_cond = lottery_cond;
        this.lottery_duration = lottery_duration;
        this.send_out_type = send_out_type;
        this.sender_uin = sender_uin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 holds the creation time, not the id. Numeric and string fields interleave, so each
        // tag number here must stay equal to the one used in readFrom.
        jceOutputStream.write(this.create_lottery_time, 0);
        if (this.lottery_id != null) {
            jceOutputStream.write(this.lottery_id, 1);
        }
        // anchor_id is a long, as is sender_uin at tag 13. Both go through the long write
        // overload.
        jceOutputStream.write(this.anchor_id, 2);
        jceOutputStream.write(this.lottery_stat, 3);
        if (this.prize_name != null) {
            jceOutputStream.write(this.prize_name, 4);
        }
        jceOutputStream.write(this.prize_num, 5);
        jceOutputStream.write(this.lucky_num, 6);
        jceOutputStream.write(this.user_total, 7);
        if (this.lottery_type != null) {
            jceOutputStream.write(this.lottery_type, 8);
        }
        if (this.lottery_content != null) {
            jceOutputStream.write(this.lottery_content, 9);
        }
        if (this.lottery_cond != null) {
            jceOutputStream.write(this.lottery_cond, 10);
        }
        // The last three fields are primitives and always appear in the output.
        jceOutputStream.write(this.lottery_duration, 11);
        jceOutputStream.write(this.send_out_type, 12);
        jceOutputStream.write(this.sender_uin, 13);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every read mirrors writeTo's tag. Passing each primitive field supplies the value it
        // keeps when its optional tag is absent. Passing the long fields also selects the long
        // read overload.
        this.create_lottery_time = jceInputStream.read(this.create_lottery_time, 0, false);
        this.lottery_id = jceInputStream.readString(1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
        this.lottery_stat = jceInputStream.read(this.lottery_stat, 3, false);
        this.prize_name = jceInputStream.readString(4, false);
        this.prize_num = jceInputStream.read(this.prize_num, 5, false);
        this.lucky_num = jceInputStream.read(this.lucky_num, 6, false);
        this.user_total = jceInputStream.read(this.user_total, 7, false);
        this.lottery_type = jceInputStream.readString(8, false);
        this.lottery_content = jceInputStream.readString(9, false);
        this.lottery_cond = jceInputStream.readString(10, false);
        this.lottery_duration = jceInputStream.read(this.lottery_duration, 11, false);
        this.send_out_type = jceInputStream.read(this.send_out_type, 12, false);
        this.sender_uin = jceInputStream.read(this.sender_uin, 13, false);
    }
}
