/*
 * Money-bag details nesting a list of SBankMoneyExchangeItem options at tag 0 with the current
 * balance at tag 1 and a description at tag 2. writeTo always emits the balance but skips a null
 * list or description; readFrom decodes the list through a static one-element prototype and leaves
 * the numeric balance at its current value when tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 钱袋子信息
 */
public final class SBankMoneyInfo extends JceStruct {

    /**
     * 可兑换钻石列表
     */
    public ArrayList<SBankMoneyExchangeItem> exchange_list = null;

    /**
     * 钱袋子当前余额
     */
    public long balance = 0L;

    /**
     * 钱袋子文字描述
     */
    public String desc = "";

    public SBankMoneyInfo() {

    }

    public SBankMoneyInfo(ArrayList<SBankMoneyExchangeItem> exchange_list, long balance, String desc) {
        this.exchange_list = exchange_list;
        this.balance = balance;
        this.desc = desc;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != exchange_list) {
            joutput.write(exchange_list, 0);
        }
        joutput.write(balance, 1);
        if (null != desc) {
            joutput.write(desc, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        exchange_list = (ArrayList<SBankMoneyExchangeItem>) jinput.read(cache_exchange_list, 0, false);
        balance = jinput.read(balance, 1, false);
        desc = jinput.readString(2, false);
    }

    static ArrayList<SBankMoneyExchangeItem> cache_exchange_list = new ArrayList<SBankMoneyExchangeItem>();

    static {
        // Element template for the tag 0 list read.
        cache_exchange_list.add(new SBankMoneyExchangeItem());
    }
}
