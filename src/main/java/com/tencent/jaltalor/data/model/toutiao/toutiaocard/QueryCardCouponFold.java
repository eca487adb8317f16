/*
 * Builds the balance and the full coupon list from a balance query response. Each card entry
 * becomes a CardCouponCodeItem, then the list is ordered by CardCouponCodeItem.compareTo.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaocard;

import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SCardCouponCodeItem;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetUserBalanceRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryCardCouponFold {
    public int balance;
    public List<CardCouponCodeItem> allCard;

    public QueryCardCouponFold(SGetUserBalanceRsp rsp) {
        allCard = new ArrayList<>();
        balance = rsp.balance;
        for (SCardCouponCodeItem cardItem : rsp.card_list) {
            CardCouponCodeItem card = new CardCouponCodeItem(cardItem);
            allCard.add(card);
        }
        //对卡券列表，结束时间进行排序
        Collections.sort(allCard);
    }

    @Override
    public String toString() {
        return "QueryCardCouponFold{" +
                "allCard=" + allCard +
                '}';
    }
}
