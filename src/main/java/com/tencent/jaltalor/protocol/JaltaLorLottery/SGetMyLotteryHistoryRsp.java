/*
 * Page of SQLotteryInfo entries plus an is_end int. The list travels at JCE tag 0 and is_end at
 * tag 1. readFrom relies on the static one-element list to learn the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMyLotteryHistoryRsp extends JceStruct {
    /**
     * readFrom passes this list to the stream, and its single SQLotteryInfo tells the decoder to
     * read tag 0 as a list of that type.
     */
    static ArrayList<SQLotteryInfo> cache_hlist = new ArrayList<>();
    public ArrayList<SQLotteryInfo> hlist = null;
    public int is_end = 0;

    static {
        SQLotteryInfo info = new SQLotteryInfo();
        cache_hlist.add(info);
    }

    public SGetMyLotteryHistoryRsp() {
    }

    public SGetMyLotteryHistoryRsp(ArrayList<SQLotteryInfo> hlist, int is_end) {
        this.hlist = hlist;
        this.is_end = is_end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out, but is_end is always written.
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
