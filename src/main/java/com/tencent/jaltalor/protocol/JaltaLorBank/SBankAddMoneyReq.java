/*
 * Request carrying a bill number, an SBankAccount, a long money amount, remark and custom strings
 * and an SBankOpSignature at tags 0 to 5. Only money is written unconditionally; the other fields
 * are skipped when null, so their tags are then absent from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankAddMoneyReq extends JceStruct {

    public String billno = "";

    public SBankAccount account = null;

    public long money = 0;

    public String remark = "";

    public String custom = "";

    public SBankOpSignature sig = null;

    public SBankAddMoneyReq() {

    }

    public SBankAddMoneyReq(String billno, SBankAccount account, long money, String remark, String custom,
            SBankOpSignature sig) {
        this.billno = billno;
        this.account = account;
        this.money = money;
        this.remark = remark;
        this.custom = custom;
        this.sig = sig;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != billno) {
            _os.write(billno, 0);
        }
        if (null != account) {
            _os.write(account, 1);
        }
        _os.write(money, 2);
        if (null != remark) {
            _os.write(remark, 3);
        }
        if (null != custom) {
            _os.write(custom, 4);
        }
        if (null != sig) {
            _os.write(sig, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        billno = _is.readString(0, false);
        // Nested structs are decoded by passing the static cache_account and cache_sig to read as
        // type templates for tags 1 and 5.
        account = (SBankAccount) _is.read(cache_account, 1, false);
        money = _is.read(money, 2, false);
        remark = _is.readString(3, false);
        custom = _is.readString(4, false);
        sig = (SBankOpSignature) _is.read(cache_sig, 5, false);
    }

    /**
     * Both templates are created once at class load and shared by every instance.
     */
    static SBankAccount cache_account;
    static {
        cache_account = new SBankAccount();
    }
    static SBankOpSignature cache_sig;
    static {
        cache_sig = new SBankOpSignature();
    }
}
