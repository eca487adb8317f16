/*
 * Turns an SBankMoneyInfo into a list of E-coin recharge entries plus the balance and text.
 */
package com.tencent.jaltalor.data.model.wallet;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankMoneyExchangeItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankMoneyInfo;

import java.util.ArrayList;

/**
 * e币充值列表详情
 */
public class GoldRechargeList {
    public ArrayList<ReChargeInfo> dataList; // 数据列表
    public long eBiBalance; //用户最新e币余额
    public String desc; //全局活动文案

    public GoldRechargeList(SBankMoneyInfo bmListInfo) {
        dataList = new ArrayList<>();
        // bmListInfo must be non-null; with an empty exchange list the early return leaves
        // dataList empty, eBiBalance at 0 and desc null.
        if (Checker.isEmpty(bmListInfo.exchange_list)) {
            return;
        }
        for (SBankMoneyExchangeItem item : bmListInfo.exchange_list) {
            ReChargeInfo rechargeInfo = new ReChargeInfo(item);
            dataList.add(rechargeInfo);
        }
        eBiBalance = bmListInfo.balance;
        desc = bmListInfo.desc;
    }
}
