/*
 * Request with a single int tt at JCE tag 0, always written and read back with its current value
 * as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankGetBalanceReq extends JceStruct {

    public int tt = 0;

    public SBankGetBalanceReq() {

    }

    public SBankGetBalanceReq(int tt) {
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
