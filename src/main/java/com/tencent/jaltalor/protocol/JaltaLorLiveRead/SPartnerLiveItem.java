/*
 * Partner live entry combining a live stream struct, a list of tag id strings and a hero id at JCE
 * tags 0, 1 and 2. The struct and the list are written only when non-null, while hero_id is always
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

/**
 * 僚机信息
 */

public final class SPartnerLiveItem extends JceStruct {

    public SGameLiveDataItem live_item = null;

    public ArrayList<String> tag_ids = null;

    public long hero_id = 0L;

    public SPartnerLiveItem() {
    }

    public SPartnerLiveItem(SGameLiveDataItem live_item, ArrayList<String> tag_ids, long hero_id) {
        this.live_item = live_item;
        this.tag_ids = tag_ids;
        this.hero_id = hero_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != live_item) {
            _os.write(live_item, 0);
        }

        if (null != tag_ids) {
            _os.write(tag_ids, 1);
        }

        _os.write(hero_id, 2);
    }

    /**
     * Static prototypes: a bare SGameLiveDataItem for tag 0 and, below, a one-element string list
     * for tag 1, each telling the stream what type to decode.
     */
    static SGameLiveDataItem cache_live_item = new SGameLiveDataItem();
    static ArrayList<String> cache_tag_ids = new ArrayList<>();
    static {
        String tmp = "";
        cache_tag_ids.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        live_item = (SGameLiveDataItem) _is.read(cache_live_item,0,false);
        tag_ids = (ArrayList<String>) _is.read(cache_tag_ids,1,false);
        // hero_id keeps its current value, 0L on a fresh object, when tag 2 is absent.
        hero_id = _is.read(hero_id,2,false);
    }
}
