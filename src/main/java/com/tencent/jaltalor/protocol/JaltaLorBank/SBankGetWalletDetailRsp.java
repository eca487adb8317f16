/*
 * Reply for wallet details pairing diamond info at tag 0 with berry-coin money info at tag 1. Both
 * fields are optional on the wire: writeTo omits a null field, and readFrom decodes each tag with
 * the matching static instance as the struct template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankGetWalletDetailRsp extends JceStruct {

    /**
     * 钻石相关信息
     */
    public SBankDiamondInfo diamond_info = null;

    /**
     * 浆果币相关信息
     */
    public SBankMoneyInfo money_info = null;

    public SBankGetWalletDetailRsp() {

    }

    public SBankGetWalletDetailRsp(
            SBankDiamondInfo diamond_info,
            SBankMoneyInfo money_info) {
        this.diamond_info = diamond_info;
        this.money_info = money_info;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != diamond_info) {
            joutput.write(diamond_info, 0);
        }
        if (null != money_info) {
            joutput.write(money_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        diamond_info = (SBankDiamondInfo) jinput.read(cache_diamond_info, 0, false);
        money_info = (SBankMoneyInfo) jinput.read(cache_money_info, 1, false);
    }

    /**
     * Static templates shared by every decode; readFrom passes them so the stream knows which
     * struct type to read for each tag.
     */
    static SBankDiamondInfo cache_diamond_info = new SBankDiamondInfo();
    static SBankMoneyInfo cache_money_info = new SBankMoneyInfo();
}
