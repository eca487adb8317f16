package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * JCE response struct with a diamond balance and a rename count at tags 0 and 1, a list of
 * SPayDiamond entries at tag 2 and a card count at tag 3. The fields are declared in a different
 * order from their tags. Only the tag numbers shape the stream, and both writeTo and readFrom walk
 * them from 0 to 3.
 */
public final class SGetUserRenameInfoRsp extends JceStruct {
    /**
     * Static template list shared by all instances; its one default SPayDiamond lets the reader
     * build the entries at tag 2.
     */
    static ArrayList<SPayDiamond> cache_pay_need_diamond = new ArrayList();
    public int card_count = 0;
    public ArrayList<SPayDiamond> pay_need_diamond = null;
    public long rename_times = 0;
    public long user_balance_diamond = 0;

    static {
        cache_pay_need_diamond.add(new SPayDiamond());
    }

    public SGetUserRenameInfoRsp() {
    }

    /**
     * The constructor arguments follow tag order, not the order of the field declarations.
     */
    public SGetUserRenameInfoRsp(long user_balance_diamond, long rename_times, ArrayList<SPayDiamond> pay_need_diamond, int card_count) {
        this.user_balance_diamond = user_balance_diamond;
        this.rename_times = rename_times;
        this.pay_need_diamond = pay_need_diamond;
        this.card_count = card_count;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.user_balance_diamond, 0);
        jceOutputStream.write(this.rename_times, 1);
        // The price list is left out of the stream when it is null, while the three primitives
        // around it are always written.
        if (this.pay_need_diamond != null) {
            jceOutputStream.write(this.pay_need_diamond, 2);
        }
        jceOutputStream.write(this.card_count, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.user_balance_diamond = jceInputStream.read(this.user_balance_diamond, 0, false);
        this.rename_times = jceInputStream.read(this.rename_times, 1, false);
        this.pay_need_diamond = (ArrayList) jceInputStream.read(cache_pay_need_diamond, 2, false);
        this.card_count = jceInputStream.read(this.card_count, 3, false);
    }
}
