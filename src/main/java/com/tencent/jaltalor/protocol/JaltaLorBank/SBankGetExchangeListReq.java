/*
 * Request with one int tt at JCE tag 0; writeTo always emits it, and readFrom keeps the current
 * value if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Get exchange list.
 */
public final class SBankGetExchangeListReq extends JceStruct {

    public int tt = 0;

    public SBankGetExchangeListReq() {

    }

    public SBankGetExchangeListReq(int tt) {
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
