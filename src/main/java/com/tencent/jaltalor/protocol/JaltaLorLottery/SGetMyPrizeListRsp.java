/*
 * List of SQLotteryInfo entries with an is_end int. The list is at JCE tag 0 and the int at tag 1.
 * Decoding the list depends on the static one-element list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMyPrizeListRsp extends JceStruct {
    /**
     * Handed to the stream in readFrom; its one SQLotteryInfo element makes tag 0 decode as a list
     * of that type.
     */
    static ArrayList<SQLotteryInfo> cache_hlist = new ArrayList<>();
    public ArrayList<SQLotteryInfo> hlist = null;
    public int is_end = 0;

    static {
        SQLotteryInfo info = new SQLotteryInfo();
        cache_hlist.add(info);
    }

    public SGetMyPrizeListRsp() {
    }

    public SGetMyPrizeListRsp(ArrayList<SQLotteryInfo> hlist, int is_end) {
        this.hlist = hlist;
        this.is_end = is_end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list tag is omitted when hlist is null, while is_end is always sent.
        if (this.hlist != null) {
            jceOutputStream.write(this.hlist, 0);
        }
        jceOutputStream.write(this.is_end, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.hlist = (ArrayList) jceInputStream.read(cache_hlist, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
    }
}
