/*
 * Plain holder for diamond price entries, a text line and the balance.
 */
package com.tencent.jaltalor.data.model.wallet;

import java.util.ArrayList;

/**
 * 钻石充值列表详情
 */
public class DiamondRechargeList {
    public String desc;
    public ArrayList<ReChargeInfo> list; // 价格列表.
    public long balance; //用户最新钻石余额.
}
