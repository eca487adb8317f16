/*
 * Request with one int tt at JCE tag 0, always written and read back with its current value as the
 * fallback when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankGetRechargeGiftListReq extends JceStruct {

    public int tt = 0;

    public SBankGetRechargeGiftListReq() {

    }

    public SBankGetRechargeGiftListReq(int tt) {
        this.tt = tt;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tt, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        tt = _is.read(tt, 0, false);
    }

}
