/*
 * Wraps a list of SLiveroomAnchorRecommItem, written as a single JCE list under tag 0. The tag is
 * omitted when the list is null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLiveroomRecommendAnchorInfo extends JceStruct {
    /**
     * Template list holding one empty item, so the reader can tell the element type of tag 0. It
     * is built in the static block.
     */
    static ArrayList<SLiveroomAnchorRecommItem> cache_anchor_list;
    public ArrayList<SLiveroomAnchorRecommItem> anchor_list = null;

    public SLiveroomRecommendAnchorInfo() {
    }

    public SLiveroomRecommendAnchorInfo(ArrayList<SLiveroomAnchorRecommItem> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.anchor_list != null) {
            stream.write(this.anchor_list, 0);
        }

    }

    public void readFrom(JceInputStream stream) {
        // The cast is unchecked, and the field is assigned the call's result rather than the
        // template.
        this.anchor_list = (ArrayList<SLiveroomAnchorRecommItem>) stream.read(cache_anchor_list, 0, false);
    }

    static {
        cache_anchor_list = new ArrayList();
        SLiveroomAnchorRecommItem item = new SLiveroomAnchorRecommItem();
        cache_anchor_list.add(item);
    }
}
