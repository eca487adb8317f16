/*
 * Request to deduct berry coins from one account. It carries a bill number, the debited
 * SBankAccount, the amount, a remark, caller-defined custom data and an SBankOpSignature at tags 0
 * to 5. writeTo emits the fields in ascending tag order, skipping any null object or string, and
 * readFrom decodes the same tags in the same order with static templates for the two nested
 * structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 扣除浆果币
 */
public final class SBankSubMoneyReq extends JceStruct {

    /**
     * 账单号
     */
    public String billno = "";

    /**
     * 扣款账户
     */
    public SBankAccount account = null;

    /**
     * 扣账金额
     */
    public long money = 0L;

    /**
     * 交易简述
     */
    public String remark = "";

    /**
     * 需求方自定义数据
     */
    public String custom = "";

    /**
     * 请求方签名信息
     */
    public SBankOpSignature sig = null;

    public SBankSubMoneyReq() {

    }

    public SBankSubMoneyReq(
            String billno,
            SBankAccount account,
            long money,
            String remark,
            String custom,
            SBankOpSignature sig) {
        this.billno = billno;
        this.account = account;
        this.money = money;
        this.remark = remark;
        this.custom = custom;
        this.sig = sig;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != billno) {
            joutput.write(billno, 0);
        }
        if (null != account) {
            joutput.write(account, 1);
        }
        // money is always written, so a zero amount still appears at tag 2 on the wire.
        joutput.write(money, 2);
        if (null != remark) {
            joutput.write(remark, 3);
        }
        if (null != custom) {
            joutput.write(custom, 4);
        }
        if (null != sig) {
            joutput.write(sig, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        billno = jinput.readString(0, false);
        account = (SBankAccount) jinput.read(cache_account, 1, false);
        money = jinput.read(money, 2, false);
        remark = jinput.readString(3, false);
        custom = jinput.readString(4, false);
        sig = (SBankOpSignature) jinput.read(cache_sig, 5, false);
    }

    static SBankAccount cache_account = new SBankAccount();
    /**
     * Template for decoding the nested signature at tag 5.
     */
    static SBankOpSignature cache_sig = new SBankOpSignature();
}
