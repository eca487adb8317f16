/*
 * One recharge gift entry made of a banner string at tag 0 and a target URL at tag 1, each skipped
 * on write when null. SBankGetRechargeGiftListRsp carries a list of these, and a default instance
 * of this class serves as that list's element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 充值礼品条目
 */
public final class SBankRechargeGiftItem extends JceStruct {

    /**
     * 充值礼品条目banner地址
     */
    public String banner = "";

    /**
     * 充值礼品条目跳转地址
     */
    public String target_url = "";

    public SBankRechargeGiftItem() {

    }

    public SBankRechargeGiftItem(String banner, String target_url) {
        this.banner = banner;
        this.target_url = target_url;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != banner) {
            joutput.write(banner, 0);
        }
        if (null != target_url) {
            joutput.write(target_url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        banner = jinput.readString(0, false);
        target_url = jinput.readString(1, false);
    }
}
