/*
 * Groups coupon codes under a count and a biz value, converting each protocol code entry into a
 * CardCouponCodeItem in list order.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaocard;

import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SCardCouponCodeItem;

import java.util.ArrayList;
import java.util.List;

public class CardCouponCodeFoldItem {
    public int count;
    public int biz;
    public List<CardCouponCodeItem> code_item;

    public CardCouponCodeFoldItem() {
    }

    public CardCouponCodeFoldItem(List<SCardCouponCodeItem> code_list, int count, int biz) {
        this.count = count;
        this.biz = biz;
        code_item = new ArrayList<>();
        // A null code_list throws NullPointerException; an empty one leaves code_item empty. count
        // is stored as passed and is not derived from the list size.
        for (SCardCouponCodeItem codeItem : code_list) {
            CardCouponCodeItem cardCouponCodeItem = new CardCouponCodeItem(codeItem);
            code_item.add(cardCouponCodeItem);
        }
    }

}
