/*
 * Response pairing a list of SBankExchangeItem entries at tag 0, written only when non-null, with
 * a long balance at tag 1 that is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * List and balance.
 */
public final class SBankGetExchangeListRsp extends JceStruct {

    public ArrayList<SBankExchangeItem> exchange_list = null;

    public long balance = 0;

    public SBankGetExchangeListRsp() {

    }

    public SBankGetExchangeListRsp(ArrayList<SBankExchangeItem> exchange_list, long balance) {
        this.exchange_list = exchange_list;
        this.balance = balance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != exchange_list) {
            _os.write(exchange_list, 0);
        }
        _os.write(balance, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_exchange_list holds one default SBankExchangeItem and is the template read uses to
        // learn the list's element type.
        exchange_list = (ArrayList<SBankExchangeItem>) _is.read(cache_exchange_list, 0, false);
        balance = _is.read(balance, 1, false);
    }

    /**
     * Built once at class load and shared by every instance.
     */
    static ArrayList<SBankExchangeItem> cache_exchange_list;
    static {
        cache_exchange_list = new ArrayList<SBankExchangeItem>();
        SBankExchangeItem item = new SBankExchangeItem();
        cache_exchange_list.add(item);
    }
}
