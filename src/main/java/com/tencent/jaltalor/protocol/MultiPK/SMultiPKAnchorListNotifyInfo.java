/*
 * Carries a notification made of a list of anchor items under tag 0 and an update timestamp under
 * tag 1. writeTo leaves the list out when it is null but always writes the timestamp, even when it
 * is zero. readFrom decodes the list by passing the library a static one-element prototype list,
 * from which it takes the element type, so each decoded entry is built as an SMultiPKAnchorItem.
 */
package com.tencent.jaltalor.protocol.MultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMultiPKAnchorListNotifyInfo  extends JceStruct {

    public ArrayList<SMultiPKAnchorItem> anchor_list = null;

    public long update_ts = 0;

    public SMultiPKAnchorListNotifyInfo() {
    }

    public SMultiPKAnchorListNotifyInfo(ArrayList<SMultiPKAnchorItem> anchor_list, long update_ts) {
        this.anchor_list = anchor_list;
        this.update_ts = update_ts;
    }


    /**
     * Prototype used by readFrom; its single default item tells the reader which struct to create
     * for each element, so it must stay non-empty and hold that type.
     */
    static ArrayList<SMultiPKAnchorItem> cache_anchor_list;
    static {
        cache_anchor_list = new ArrayList<SMultiPKAnchorItem>();
        SMultiPKAnchorItem item = new SMultiPKAnchorItem();
        cache_anchor_list.add(item);
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.anchor_list != null) {
            jceoutputstream.write(this.anchor_list, 0);
        }
        jceoutputstream.write(this.update_ts, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.anchor_list = (ArrayList<SMultiPKAnchorItem>)jceinputstream.read(cache_anchor_list, 0, false);
        this.update_ts = jceinputstream.read(this.update_ts, 1, false);
    }
}
