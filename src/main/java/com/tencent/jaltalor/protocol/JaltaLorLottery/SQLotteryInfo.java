/*
 * Full lottery record: an id and a long timestamp at tags 0 and 1, then nested creator, prize and
 * status structs and a list of condition items at tags 2 to 5. writeTo omits any null member.
 * readFrom decodes the nested members through static instances that give the stream each expected
 * type. The history and prize-list responses decode their lists as elements of this type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQLotteryInfo extends JceStruct {
    /**
     * These static objects are passed to the stream in readFrom. The list receives one
     * SQLotteryConditionItem in the static block so tag 5 decodes as a list of that type.
     */
    static ArrayList<SQLotteryConditionItem> cache_conds = new ArrayList<>();
    static SQLotteryCreater cache_creater = new SQLotteryCreater();
    static SQLotteryPrizeInfo cache_prize = new SQLotteryPrizeInfo();
    static SQLotteryStatus cache_stat = new SQLotteryStatus();
    /**
     * Object fields start null, so a default instance writes only tags 0 and 1.
     */
    public ArrayList<SQLotteryConditionItem> conds = null;
    public SQLotteryCreater creater = null;
    public String lottery_id = "";
    public long lottery_tm = 0;
    public SQLotteryPrizeInfo prize = null;
    public SQLotteryStatus stat = null;

    static {
        SQLotteryConditionItem item = new SQLotteryConditionItem();
        cache_conds.add(item);
    }

    public SQLotteryInfo() {
    }

    public SQLotteryInfo(String lottery_id, long lottery_tm, SQLotteryCreater creater, SQLotteryPrizeInfo prize, SQLotteryStatus stat, ArrayList<SQLotteryConditionItem> conds) {
        this.lottery_id = lottery_id;
        this.lottery_tm = lottery_tm;
        this.creater = creater;
        this.prize = prize;
        this.stat = stat;
        this.conds = conds;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.lottery_id != null) {
            jceOutputStream.write(this.lottery_id, 0);
        }
        // lottery_tm is a long and is always written.
        jceOutputStream.write(this.lottery_tm, 1);
        // Each nested struct is encoded by its own writeTo inside this struct's tag.
        if (this.creater != null) {
            jceOutputStream.write(this.creater, 2);
        }
        if (this.prize != null) {
            jceOutputStream.write(this.prize, 3);
        }
        if (this.stat != null) {
            jceOutputStream.write(this.stat, 4);
        }
        if (this.conds != null) {
            jceOutputStream.write(this.conds, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lottery_id = jceInputStream.readString(0, false);
        this.lottery_tm = jceInputStream.read(this.lottery_tm, 1, false);
        // Each result is cast to the class of the static instance the stream used to build it.
        this.creater = (SQLotteryCreater) jceInputStream.read(cache_creater, 2, false);
        this.prize = (SQLotteryPrizeInfo) jceInputStream.read(cache_prize, 3, false);
        this.stat = (SQLotteryStatus) jceInputStream.read(cache_stat, 4, false);
        this.conds = (ArrayList) jceInputStream.read(cache_conds, 5, false);
    }
}
