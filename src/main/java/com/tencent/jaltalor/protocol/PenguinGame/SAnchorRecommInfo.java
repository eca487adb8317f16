/*
 * Holds a list of SLiveroomAnchorRecommItem entries together with room_anchor_id, an icon string,
 * start and end timestamps and an int force_drop, serialised with JCE tags 0 to 5. The numeric
 * fields are always written, while the list and the string are written only when non-null.
 * readFrom decodes the same tags in the same order, taking the list's element type from the
 * one-element static sample list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAnchorRecommInfo extends JceStruct {
    static ArrayList<SLiveroomAnchorRecommItem> cache_anchor_list;
    public ArrayList<SLiveroomAnchorRecommItem> anchor_list = null;
    public long end_ts = 0;
    public int force_drop = 0;
    public String recommend_anchor_icon = "";
    public long room_anchor_id = 0;
    public long start_ts = 0;

    static {
        cache_anchor_list = new ArrayList<>();
        cache_anchor_list.add(new SLiveroomAnchorRecommItem());
    }

    public SAnchorRecommInfo() {
    }

    public SAnchorRecommInfo(ArrayList<SLiveroomAnchorRecommItem> anchor_list, long room_anchor_id, String recommend_anchor_icon, long end_ts, long start_ts, int force_drop) {
        this.anchor_list = anchor_list;
        this.room_anchor_id = room_anchor_id;
        this.recommend_anchor_icon = recommend_anchor_icon;
        this.end_ts = end_ts;
        this.start_ts = start_ts;
        this.force_drop = force_drop;
    }

    /**
     * The wire layout is set by tag numbers, not by constructor argument order: the constructor
     * takes end_ts before start_ts, and these fields go out as tags 3 and 4 respectively.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.anchor_list != null) {
            _os.write(this.anchor_list, 0);
        }
        _os.write(this.room_anchor_id, 1);
        if (this.recommend_anchor_icon != null) {
            _os.write(this.recommend_anchor_icon, 2);
        }
        _os.write(this.end_ts, 3);
        _os.write(this.start_ts, 4);
        _os.write(this.force_drop, 5);
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_list = (ArrayList) _is.read(cache_anchor_list, 0, false);
        // Passing the current field value makes it the fallback when the tag is missing, so on a
        // freshly constructed instance an absent tag leaves the field at 0.
        this.room_anchor_id = _is.read(this.room_anchor_id, 1, false);
        this.recommend_anchor_icon = _is.readString(2, false);
        this.end_ts = _is.read(this.end_ts, 3, false);
        this.start_ts = _is.read(this.start_ts, 4, false);
        this.force_drop = _is.read(this.force_drop, 5, false);
    }
}
