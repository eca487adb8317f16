/*
 * Carries one homepage ranking block in the JCE format: an int type, a title and four optional
 * lists, under tags 0 through 5. writeTo emits each field under its tag, and readFrom reads the
 * same tags back, so the two methods must keep the same tag numbers and value kinds. The static
 * cache lists are built once at class load and shared by every instance. readFrom hands them to
 * the stream as samples of the element type each list holds.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SHomepageAnchorRank
        extends JceStruct {
    /**
     * After the static block runs, each cache list holds exactly one default element, which serves
     * only as a type sample for decoding. Adding to these shared lists or changing them would
     * affect every later readFrom.
     */
    static ArrayList<SHomepageActRankItem> cache_act_list;
    static ArrayList<SENTAnchorRankItem> cache_ent_rank_list;
    static ArrayList<SHomepageAnchorRankItem> cache_rank_list = new ArrayList();
    static ArrayList<SHomepageMultiRankList> cache_multi_rank_list;

    static {
        cache_act_list = new ArrayList();
        SHomepageActRankItem actRankItem = new SHomepageActRankItem();
        cache_act_list.add(actRankItem);
        SHomepageAnchorRankItem anchorRankItem = new SHomepageAnchorRankItem();
        cache_rank_list.add(anchorRankItem);
        cache_multi_rank_list = new ArrayList();
        SHomepageMultiRankList multiRankList = new SHomepageMultiRankList();
        cache_multi_rank_list.add(multiRankList);
        cache_ent_rank_list = new ArrayList();
        SENTAnchorRankItem entAnchorRankItem = new SENTAnchorRankItem();
        cache_ent_rank_list.add(entAnchorRankItem);
    }

    public int type = 0;

    public ArrayList<SHomepageActRankItem> act_list = null;
    public String title = "";
    public ArrayList<SHomepageAnchorRankItem> rank_list = null;
    public ArrayList<SHomepageMultiRankList> multi_rank_list = null;
    public ArrayList<SENTAnchorRankItem> ent_rank_list = null;

    public SHomepageAnchorRank() {}

    public SHomepageAnchorRank(int type, ArrayList<SHomepageActRankItem> actList, String title, ArrayList<SHomepageAnchorRankItem> rankList, ArrayList<SHomepageMultiRankList> multiRankList, ArrayList<SENTAnchorRankItem> entRankList)
    {
        this.type = type;
        this.act_list = actList;
        this.title = title;
        this.rank_list = rankList;
        this.multi_rank_list = multiRankList;
        this.ent_rank_list = entRankList;
    }

    public void writeTo(JceOutputStream stream)
    {
        // type is a primitive, so it is always written, even when 0. Each reference field below is
        // skipped when null, and a reader then finds that tag missing.
        stream.write(this.type, 0);
        if (this.act_list != null) {
            stream.write(this.act_list, 1);
        }
        if (this.title != null) {
            stream.write(this.title, 2);
        }
        if (this.rank_list != null) {
            stream.write(this.rank_list, 3);
        }
        if (this.multi_rank_list != null) {
            stream.write(this.multi_rank_list, 4);
        }
        if (this.ent_rank_list != null) {
            stream.write(this.ent_rank_list, 5);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        // Every read passes required=false, so a message that lacks a tag does not fail here. For
        // type, the current value is passed in as the fallback.
        this.type = stream.read(this.type, 0, false);
        // Each list comes from the stream's return value and is cast back to ArrayList. The shared
        // cache list only tells the decoder the element type, for example SHomepageActRankItem at
        // tag 1.
        this.act_list = ((ArrayList)stream.read(cache_act_list, 1, false));
        this.title = stream.readString(2, false);
        this.rank_list = ((ArrayList)stream.read(cache_rank_list, 3, false));
        this.multi_rank_list = ((ArrayList)stream.read(cache_multi_rank_list, 4, false));
        this.ent_rank_list = ((ArrayList)stream.read(cache_ent_rank_list, 5, false));
    }
}
