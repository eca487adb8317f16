/*
 * Holds a page of live data items under tag 0 plus an is_end int under tag 1, encoded with JCE.
 * The list is written only when non-null, while is_end is written on every call.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

public final class SGetLotteryLiveListRsp extends JceStruct
{
    /**
     * Template list with one default item, given to the reader as an element-type example; the
     * static block builds it at class load.
     */
    static ArrayList<SGameLiveDataItem> cache_live_list;
    public ArrayList<SGameLiveDataItem> live_list = null;
    public int is_end = 0;

    public void writeTo(JceOutputStream jos) {
        if (this.live_list != null) {
             jos.write(this.live_list, 0);
        }
        jos.write(this.is_end, 1);
    }

    public void readFrom(JceInputStream jis) {
        // The decoded list replaces live_list; is_end keeps its current value if tag 1 is missing.
        this.live_list = (ArrayList<SGameLiveDataItem>)jis.read(cache_live_list, 0, false);
        this.is_end = jis.read(this.is_end, 1, false);
    }

    public SGetLotteryLiveListRsp() {
    }

    public SGetLotteryLiveListRsp(ArrayList<SGameLiveDataItem> live_list, int is_end) {
        this.live_list = live_list;
        this.is_end = is_end;
    }

    static {
        cache_live_list = new ArrayList<SGameLiveDataItem>();
        cache_live_list.add(new SGameLiveDataItem());
    }
}
