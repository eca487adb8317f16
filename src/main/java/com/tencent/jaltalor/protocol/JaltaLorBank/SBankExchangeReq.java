/*
 * Request with two ints, tt at tag 0 and exchange_id at tag 1, both always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Exchange money and diamond.
 */
public final class SBankExchangeReq extends JceStruct {

    public int tt = 0;

    /**
     * Exchange item ID.
     */
    public int exchange_id = 0;

    public SBankExchangeReq() {

    }

    public SBankExchangeReq(int tt, int exchange_id) {
        this.tt = tt;
        this.exchange_id = exchange_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tt, 0);
        _os.write(exchange_id, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional and fall back to the fields' current values, so a stream lacking
        // a tag leaves that field as it was.
        tt = _is.read(tt, 0, false);
        exchange_id = _is.read(exchange_id, 1, false);
    }

}
