/*
 * Request to transfer berry coins between two accounts: bill number, payer, payee, amount, remark,
 * custom data and signature occupy tags 0 to 6. writeTo skips each null string or struct but
 * always writes the amount, and readFrom reads the tags back in ascending order. The payer and
 * payee use separate static SBankAccount templates, one per tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 转账接口
 */
public final class SBankTransferMoneyReq extends JceStruct {

    /**
     * 账单号
     */
    public String billno = "";

    /**
     * 付款账户
     */
    public SBankAccount from = null;

    /**
     * 收款账户
     */
    public SBankAccount to = null;

    /**
     * 转账金额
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

    public SBankTransferMoneyReq() {

    }

    public SBankTransferMoneyReq(
            String billno,
            SBankAccount from,
            SBankAccount to,
            long money,
            String remark,
            String custom,
            SBankOpSignature sig) {
        this.billno = billno;
        this.from = from;
        this.to = to;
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
        if (null != from) {
            joutput.write(from, 1);
        }
        if (null != to) {
            joutput.write(to, 2);
        }
        // Tag 3 is written even for a zero amount, since a long has no null to skip.
        joutput.write(money, 3);
        if (null != remark) {
            joutput.write(remark, 4);
        }
        if (null != custom) {
            joutput.write(custom, 5);
        }
        if (null != sig) {
            joutput.write(sig, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        billno = jinput.readString(0, false);
        from = (SBankAccount) jinput.read(cache_from, 1, false);
        // The tag numbers, not the field names, decide which account is the payer: tag 1 is the
        // payer and tag 2 the payee on both the write and read sides.
        to = (SBankAccount) jinput.read(cache_to, 2, false);
        money = jinput.read(money, 3, false);
        remark = jinput.readString(4, false);
        custom = jinput.readString(5, false);
        sig = (SBankOpSignature) jinput.read(cache_sig, 6, false);
    }

    static SBankAccount cache_from = new SBankAccount();
    static SBankAccount cache_to = new SBankAccount();
    static SBankOpSignature cache_sig = new SBankOpSignature();
}
