/*
 * Plain holder for recharge gift banners, the before and after images and the first-recharge flag.
 */
package com.tencent.jaltalor.data.model.wallet;

import java.util.List;

/**
 * 充值礼包数据
 */

public class RechargeGiftList {

    public String afterRechargeImg;  //充值后图片
    public String beforeRechargeImg; //充值前图片
    public boolean hasFirstRecharge; //是否首充
    public List<RechargeGiftItem> rechargeGiftItems; //banner数组

}
