/*
 * One block of ranking data: an int rank type and cycle type, a category id and name, and a list
 * of SGiftRankHomePageRankInfoItem entries, under JCE tags 0 to 4. The two ints are always
 * written, while the strings and the list are skipped when null. readFrom reads the same tags in
 * order and decodes the list with a static one-element sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankHomePageRankInfo extends JceStruct {
    public int rank_type = 0;

    public int cycle_type = 0;

    public String category_id = "";

    public String category_name = "";

    public ArrayList<SGiftRankHomePageRankInfoItem> list = null;

    public SGiftRankHomePageRankInfo() {
    }

    public SGiftRankHomePageRankInfo(int rank_type, int cycle_type, String category_id, String category_name,
                                     ArrayList<SGiftRankHomePageRankInfoItem> list) {
        this.rank_type = rank_type;
        this.cycle_type = cycle_type;
        this.category_id = category_id;
        this.category_name = category_name;
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rank_type, 0);
        jceOutputStream.write(this.cycle_type, 1);
        if (null != this.category_id) {
            jceOutputStream.write(this.category_id, 2);
        }
        if (null != this.category_name) {
            jceOutputStream.write(this.category_name, 3);
        }
        if (null != this.list) {
            jceOutputStream.write(this.list, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The ints fall back to their current values when their tags are missing, so a fresh
        // object keeps 0 for both.
        this.rank_type = jceInputStream.read(this.rank_type, 0, false);
        this.cycle_type = jceInputStream.read(this.cycle_type, 1, false);
        this.category_id = jceInputStream.readString(2, false);
        this.category_name = jceInputStream.readString(3, false);
        // The single blank item in the sample list only tells the reader which element type to
        // build for tag 4.
        this.list = (ArrayList<SGiftRankHomePageRankInfoItem>) jceInputStream.read(cache_list, 4, false);
    }

    static ArrayList<SGiftRankHomePageRankInfoItem> cache_list = new ArrayList<SGiftRankHomePageRankInfoItem>();

    static {
        SGiftRankHomePageRankInfoItem item = new SGiftRankHomePageRankInfoItem();
        cache_list.add(item);
    }
}
