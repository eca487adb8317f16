/*
 * Tournament schedule entry pairing a live stream struct and a tournament summary struct with an
 * is_live int, at JCE tags 0, 1 and 2. Either struct may be null, and then its tag is not written,
 * so a reader must accept entries where only one side is present.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

/**
 * 赛事赛程条目
 */

public final class SLiveQGCListItem extends JceStruct {

    public SGameLiveDataItem live_item = null;

    public SQGCBriefDataItem tournament_item = null;

    public int is_live = 0;

    public SLiveQGCListItem() {
    }

    public SLiveQGCListItem(SGameLiveDataItem live_item, SQGCBriefDataItem tournament_item, int is_live) {
        this.live_item = live_item;
        this.tournament_item = tournament_item;
        this.is_live = is_live;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != live_item) {
            _os.write(live_item, 0);
        }

        if (null != tournament_item) {
            _os.write(tournament_item, 1);
        }

        _os.write(is_live, 2);
    }

    /**
     * Static prototypes telling the stream which struct types to decode at tags 0 and 1; they are
     * shared across all instances.
     */
    static SGameLiveDataItem cache_live_item = new SGameLiveDataItem();
    static SQGCBriefDataItem cache_tournament_item = new SQGCBriefDataItem();
    @Override
    public void readFrom(JceInputStream _is) {
        live_item = (SGameLiveDataItem) _is.read(cache_live_item,0,false);
        tournament_item = (SQGCBriefDataItem) _is.read(cache_tournament_item,1,false);
        is_live = _is.read(is_live,2,false);
    }
}
