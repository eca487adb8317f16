/*
 * Request carrying a bill number, a long money amount, remark and custom strings and an
 * SBankOpSignature, serialized at tags 0 to 4. Money is always written; every other field is
 * written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankAddMoneyLoginReq extends JceStruct {

    public String billno = "";

    public long money = 0;

    public String remark = "";

    public String custom = "";

    public SBankOpSignature sig = null;

    public SBankAddMoneyLoginReq() {

    }

    public SBankAddMoneyLoginReq(String billno, long money, String remark, String custom, SBankOpSignature sig) {
        this.billno = billno;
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
        _os.write(money, 1);
        if (null != remark) {
            _os.write(remark, 2);
        }
        if (null != custom) {
            _os.write(custom, 3);
        }
        if (null != sig) {
            _os.write(sig, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        billno = _is.readString(0, false);
        money = _is.read(money, 1, false);
        remark = _is.readString(2, false);
        custom = _is.readString(3, false);
        // cache_sig is a default SBankOpSignature handed to read as the type template for tag 4,
        // and the result is cast back to SBankOpSignature.
        sig = (SBankOpSignature) _is.read(cache_sig, 4, false);
    }

    /**
     * Built once in the static block and shared by all instances.
     */
    static SBankOpSignature cache_sig;
    static {
        cache_sig = new SBankOpSignature();
    }
}
