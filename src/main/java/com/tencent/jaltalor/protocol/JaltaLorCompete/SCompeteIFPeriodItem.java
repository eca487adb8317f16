/*
 * Describes one period with an id, three text fields, start and end times as longs, and integer
 * flags and counters, all carried over Jce under tags 0 to 11. writeTo emits them in ascending tag
 * order, skipping only null strings, since the primitive fields cannot be null. readFrom mirrors
 * the same tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFPeriodItem extends JceStruct {

    static int cache_type = 0;

    public int id = 0;
    public String name = "";
    public String info = "";
    public String tips = "";
    public long start_time = 0L;
    public long end_time = 0L;
    public int is_reg = 0;
    public int is_block = 0;
    public int award_rank = 0;
    public int current = 0;
    public int type = 0;
    public int state = 0;

    public SCompeteIFPeriodItem() {
    }

    public SCompeteIFPeriodItem(int id, String name, String info, String tips, long startTime, long endTime, int isReg, int isBlock, int awardRank, int current, int type, int state) {

        this.id = id;
        this.name = name;
        this.info = info;
        this.tips = tips;
        this.start_time = startTime;
        this.end_time = endTime;
        this.is_reg = isReg;
        this.is_block = isBlock;
        this.award_rank = awardRank;
        this.current = current;
        this.type = type;
        this.state = state;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.id, 0);
        if (this.name != null)
            out.write(this.name, 1);
        if (this.info != null)
            out.write(this.info, 2);
        if (this.tips != null)
            out.write(this.tips, 3);
        // start_time and end_time are longs and go through the long overloads of write and read at
        // tags 4 and 5.
        out.write(this.start_time, 4);
        out.write(this.end_time, 5);
        out.write(this.is_reg, 6);
        out.write(this.is_block, 7);
        out.write(this.award_rank, 8);
        out.write(this.current, 9);
        out.write(this.type, 10);
        out.write(this.state, 11);
    }

    /**
     * Each primitive passes its own current value as the fallback. If readFrom is called on an
     * object that already holds data, any tag the message lacks keeps its old value, which is 0 on
     * a fresh object.
     */
    public void readFrom(JceInputStream in) {
        this.id = in.read(this.id, 0, false);
        this.name = in.readString(1, false);
        this.info = in.readString(2, false);
        this.tips = in.readString(3, false);
        this.start_time = in.read(this.start_time, 4, false);
        this.end_time = in.read(this.end_time, 5, false);
        this.is_reg = in.read(this.is_reg, 6, false);
        this.is_block = in.read(this.is_block, 7, false);
        this.award_rank = in.read(this.award_rank, 8, false);
        this.current = in.read(this.current, 9, false);
        this.type = in.read(this.type, 10, false);
        this.state = in.read(this.state, 11, false);
    }
}
