/*
 * Encodes a record of nine fields as a JCE struct under tags 0 through 8, with two longs first and
 * then strings and numbers mixed. writeTo writes every numeric field and each string only when
 * non-null, and readFrom takes the tags back in the same ascending order. The order of field
 * declarations in the class differs from the tag order, so the tag numbers in the two methods are
 * what bind values to fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUserCompeteItem extends JceStruct {
    public String compete_pic;
    public long compete_id;
    public int rank;
    public String period_name;
    public long score;
    public String score_unit;
    public int status;
    public String title;
    public long update_ts;

    public SQGUserCompeteItem() {
        this.compete_id = 0;
        this.update_ts = 0;
        this.title = "";
        this.compete_pic = "";
        this.rank = 0;
        this.score = 0;
        this.status = 0;
        this.period_name = "";
        this.score_unit = "";
    }

    public SQGUserCompeteItem(long compete_id, long update_ts, String title, String compete_pic, int rank, long score, int status, String period_name, String score_unit) {
        this.compete_id = 0;
        this.update_ts = 0;
        this.title = "";
        this.compete_pic = "";
        this.rank = 0;
        this.score = 0;
        this.status = 0;
        this.period_name = "";
        this.score_unit = "";
        this.compete_id = compete_id;
        this.update_ts = update_ts;
        this.title = title;
        this.compete_pic = compete_pic;
        this.rank = rank;
        this.score = score;
        this.status = status;
        this.period_name = period_name;
        this.score_unit = score_unit;
    }

    /**
     * The tag map is compete_id 0, update_ts 1, title 2, compete_pic 3, rank 4, score 5, status 6,
     * period_name 7 and score_unit 8.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.compete_id, 0);
        jceOutputStream.write(this.update_ts, 1);
        // With all strings null, writeTo still emits tags 0, 1, 4, 5 and 6 for the numeric fields.
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
        if (this.compete_pic != null) {
            jceOutputStream.write(this.compete_pic, 3);
        }
        jceOutputStream.write(this.rank, 4);
        jceOutputStream.write(this.score, 5);
        jceOutputStream.write(this.status, 6);
        if (this.period_name != null) {
            jceOutputStream.write(this.period_name, 7);
        }
        if (this.score_unit != null) {
            jceOutputStream.write(this.score_unit, 8);
        }
    }

    /**
     * score is a long and rank and status are ints, and each is read with its current value as the
     * fallback, so a missing tag keeps the prior value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.compete_id = jceInputStream.read(this.compete_id, 0, false);
        this.update_ts = jceInputStream.read(this.update_ts, 1, false);
        this.title = jceInputStream.readString(2, false);
        this.compete_pic = jceInputStream.readString(3, false);
        this.rank = jceInputStream.read(this.rank, 4, false);
        this.score = jceInputStream.read(this.score, 5, false);
        this.status = jceInputStream.read(this.status, 6, false);
        this.period_name = jceInputStream.readString(7, false);
        this.score_unit = jceInputStream.readString(8, false);
    }
}
