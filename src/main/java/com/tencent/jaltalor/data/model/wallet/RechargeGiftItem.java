/*
 * Plain holder of a gift banner image link and its target link.
 */
package com.tencent.jaltalor.data.model.wallet;

/**
 * 充值礼包Item
 */

public class RechargeGiftItem {

    public String bannerUrl;
    public String targetUrl;

}
