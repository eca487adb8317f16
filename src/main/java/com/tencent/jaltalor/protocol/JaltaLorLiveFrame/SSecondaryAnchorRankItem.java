/*
 * Describes one ranking: two int ids, a list of SSecondaryAnchorRankProfile entries, a category
 * string and a cycle type, encoded as JCE tags 0 to 4. Both methods follow the same tag order; the
 * three ints are written unconditionally, while a null user_list or category_id drops its tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSecondaryAnchorRankItem extends JceStruct {
    /**
     * Sample list; its single profile element lets the reader build SSecondaryAnchorRankProfile
     * items for tag 2.
     */
    static ArrayList<SSecondaryAnchorRankProfile> cache_user_list = new ArrayList<>();
    public int rank_id = 0;
    public int rank_type = 0;
    public ArrayList<SSecondaryAnchorRankProfile> user_list = null;
    public String category_id = "";
    public int cycle_type = 0;

    public SSecondaryAnchorRankItem() {
    }

    public SSecondaryAnchorRankItem(int rank_id, int rank_type, ArrayList<SSecondaryAnchorRankProfile> user_list,String category_id,int cycle_type) {
        this.rank_id = rank_id;
        this.rank_type = rank_type;
        this.user_list = user_list;
        this.category_id = category_id;
        this.cycle_type = cycle_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rank_id, 0);
        jceOutputStream.write(this.rank_type, 1);
        if (this.user_list != null) {
            jceOutputStream.write(this.user_list, 2);
        }
        if (this.category_id != null) {
            jceOutputStream.write(this.category_id, 3);
        }
        jceOutputStream.write(this.cycle_type, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.rank_id = jceInputStream.read(this.rank_id, 0, false);
        this.rank_type = jceInputStream.read(this.rank_type, 1, false);
        // The cast to a raw ArrayList is unchecked; the element type comes from the sample element
        // in cache_user_list.
        this.user_list = (ArrayList) jceInputStream.read(cache_user_list, 2, false);
        this.category_id = jceInputStream.readString(3,false);
        // cycle_type passes its current value as the default, so a missing tag 4 keeps it
        // unchanged.
        this.cycle_type = jceInputStream.read(this.cycle_type,4, false);
    }

    static {
        cache_user_list.add(new SSecondaryAnchorRankProfile());
    }
}
