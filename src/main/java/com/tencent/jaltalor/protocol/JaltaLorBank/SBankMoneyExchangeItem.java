/*
 * One berry-coin-to-diamond exchange option: an id, a coin amount, a diamond amount and an image
 * string at tags 0 to 3. The three numbers are written unconditionally and only image can be
 * skipped when null; readFrom restores each in the same ascending tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 一条浆果币兑换钻石信息
 */
public final class SBankMoneyExchangeItem extends JceStruct {

    /**
     * 条目ID
     */
    public int id = 0;

    /**
     * 浆果币
     */
    public long money = 0L;

    /**
     * 钻石
     */
    public int diamond = 0;

    /**
     * 图片地址
     */
    public String image = "";

    public SBankMoneyExchangeItem() {

    }

    public SBankMoneyExchangeItem(int id, long money, int diamond, String image) {
        this.id = id;
        this.money = money;
        this.diamond = diamond;
        this.image = image;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(id, 0);
        joutput.write(money, 1);
        joutput.write(diamond, 2);
        // This is the only optional field on the write side; the numeric fields have no null state
        // to skip.
        if (null != image) {
            joutput.write(image, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        id = jinput.read(id, 0, false);
        money = jinput.read(money, 1, false);
        diamond = jinput.read(diamond, 2, false);
        image = jinput.readString(3, false);
    }
}
