/*
 * Carries the reply listing recharge gifts: an optional first-recharge gift at tag 0 and a list of
 * gift entries at tag 1, both serialized through the JCE tagged stream. writeTo emits only the
 * non-null fields, and readFrom reads them back in the same tag order, using the static cache
 * objects as type templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取充值礼品信息回包
 */
public final class SBankGetRechargeGiftListRsp extends JceStruct {

    /**
     * 首次充值礼品
     */
    public SBankFirstRechargeGiftItem first_recharge_gift = null;

    /**
     * 充值礼品信息
     */
    public ArrayList<SBankRechargeGiftItem> recharge_gift_list = null;

    public SBankGetRechargeGiftListRsp() {

    }

    public SBankGetRechargeGiftListRsp(
            SBankFirstRechargeGiftItem first_recharge_gift,
            ArrayList<SBankRechargeGiftItem> recharge_gift_list) {
        this.first_recharge_gift = first_recharge_gift;
        this.recharge_gift_list = recharge_gift_list;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        // A null field is skipped entirely, so a peer reading this message sees tag 0 as absent
        // rather than as an empty gift.
        if (null != first_recharge_gift) {
            joutput.write(first_recharge_gift, 0);
        }
        if (null != recharge_gift_list) {
            joutput.write(recharge_gift_list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        first_recharge_gift = (SBankFirstRechargeGiftItem) jinput.read(cache_first_recharge_gift, 0, false);
        recharge_gift_list = (ArrayList<SBankRechargeGiftItem>) jinput.read(cache_recharge_gift_list, 1, false);
    }

    static SBankFirstRechargeGiftItem cache_first_recharge_gift = new SBankFirstRechargeGiftItem();
    static ArrayList<SBankRechargeGiftItem> cache_recharge_gift_list = new ArrayList<SBankRechargeGiftItem>();

    static {
        // The one prototype entry tells the generic list read which element type to build for tag
        // 1.
        cache_recharge_gift_list.add(new SBankRechargeGiftItem());
    }
}
