/*
 * Holds a user's balance and a list of card coupon items, and converts them to and from the tagged
 * Jce binary format, with the balance at tag 0 and the list at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SCardCouponCodeItem;

import java.util.ArrayList;

public final class SGetUserBalanceRsp extends JceStruct {
    /**
     * Prototype list whose one element, added in the static block, tells the reader which element
     * type to decode for tag 1, so it needs that element.
     */
    static ArrayList<SCardCouponCodeItem> cache_card_list = new ArrayList();
    public ArrayList<SCardCouponCodeItem> card_list = null;
    public int balance = 0;

    static {
        cache_card_list.add(new SCardCouponCodeItem());
    }

    public SGetUserBalanceRsp() {}

    public SGetUserBalanceRsp(int balance, ArrayList<SCardCouponCodeItem> card_list) {
        this.balance = balance;
        this.card_list = card_list;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.balance, 0);
        if (this.card_list != null) {
            os.write(this.card_list, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        this.balance = is.read(this.balance, 0, false);
        this.card_list = (ArrayList) is.read(cache_card_list, 1, false);
    }
}
