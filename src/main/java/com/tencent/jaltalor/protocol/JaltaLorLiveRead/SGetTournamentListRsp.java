/*
 * Tournament schedule response carrying a list of SLiveQGCListItem entries at JCE tag 0; the list
 * is left out of the output when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 回复赛事赛程
 */

public final class SGetTournamentListRsp extends JceStruct {

    public ArrayList<SLiveQGCListItem> live_list = null;

    public SGetTournamentListRsp() {
    }

    public SGetTournamentListRsp(ArrayList<SLiveQGCListItem> live_list) {
        this.live_list = live_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != live_list) {
            _os.write(live_list, 0);
        }
    }

    /**
     * Static one-element template list. Its placeholder tells the stream to decode tag 0 as a list
     * of SLiveQGCListItem, and each of those items holds nested structs of its own.
     */
    static ArrayList<SLiveQGCListItem> cache_live_list = new ArrayList<>();
    static {
        SLiveQGCListItem tmp = new SLiveQGCListItem();
        cache_live_list.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        live_list = (ArrayList<SLiveQGCListItem>) _is.read(cache_live_list,0,false);
    }
}
