/*
 * Response pairing a list of SRechargeItem on tag 0 with a balance on tag 1. The list is written
 * only when non-null and decoded through the static cache_list prototype; balance is always
 * written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRechargeListRsp extends JceStruct {

    public ArrayList<SRechargeItem> list = null;
    /**
     * Starts at -1, so after readFrom on a fresh object a missing tag 1 leaves balance at -1
     * rather than 0.
     */
    public long balance = -1L;
    static ArrayList<SRechargeItem> cache_list;

    static {
        cache_list = new ArrayList<SRechargeItem>();
        SRechargeItem _tmp_0 = new SRechargeItem();
        cache_list.add(_tmp_0);

    }

    public SGetRechargeListRsp() {
    }

    public SGetRechargeListRsp(ArrayList<SRechargeItem> list, long balance) {
        this.list = list;
        this.balance = balance;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

        _os.write(this.balance, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<SRechargeItem>) _is.read(cache_list, 0, false);

        this.balance = _is.read(this.balance, 1, false);

    }

}
