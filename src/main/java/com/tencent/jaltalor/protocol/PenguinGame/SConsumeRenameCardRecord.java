/*
 * Holds nine fields: a long user id, an int platform, a card code and int card id, a long
 * timestamp, an int count, a bill number, and old and new name strings. writeTo emits these as JCE
 * tags 0 to 8 in constructor-parameter order. readFrom decodes them in the same ascending order,
 * which the forward-scanning JceInputStream needs.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConsumeRenameCardRecord
        extends JceStruct {
    public String bill_no = "";
    public long buy_tm = 0L;
    public String card_code = "";
    public int card_id = 0;
    public String new_name = "";
    public String old_name = "";
    public int platform = 0;
    public int rename_times_by_card = 0;
    public long uid = 0L;

    public SConsumeRenameCardRecord() {
    }

    public SConsumeRenameCardRecord(long uid, int platform, String card_code, int card_id, long buy_tm, int rename_times_by_card, String bill_no, String old_name, String new_name) {
        this.uid = uid;
        this.platform = platform;
        this.card_code = card_code;
        this.card_id = card_id;
        this.buy_tm = buy_tm;
        this.rename_times_by_card = rename_times_by_card;
        this.bill_no = bill_no;
        this.old_name = old_name;
        this.new_name = new_name;
    }

    public void writeTo(JceOutputStream out) {
        // Longs and ints are always written. The four strings are each skipped when null, so a
        // reader sees those tags as absent.
        out.write(uid, 0);
        out.write(platform, 1);
        if (card_code != null) {
            out.write(card_code, 2);
        }
        out.write(card_id, 3);
        out.write(buy_tm, 4);
        out.write(rename_times_by_card, 5);
        if (bill_no != null) {
            out.write(bill_no, 6);
        }
        if (old_name != null) {
            out.write(old_name, 7);
        }
        if (new_name != null) {
            out.write(new_name, 8);
        }
    }

    public void readFrom(JceInputStream in) {
        uid = in.read(uid, 0, false);

        platform = in.read(platform, 1, false);

        // String reads get no prior value as a default, unlike numeric reads such as uid above.
        card_code = in.readString(2, false);

        card_id = in.read(card_id, 3, false);

        buy_tm = in.read(buy_tm, 4, false);

        rename_times_by_card = in.read(rename_times_by_card, 5, false);

        bill_no = in.readString(6, false);

        old_name = in.readString(7, false);

        new_name = in.readString(8, false);
    }
}
