/*
 * Holds a page of follow feeds as a JCE struct: a list of SGetFeedsDetailRsp entries plus paging
 * and recommendation values under tags 0 to 6. The constructor takes its arguments in tag order,
 * not in field declaration order. writeTo leaves out the list and context when they are null and
 * always writes the five scalar fields. readFrom treats every tag as optional and keeps a scalar's
 * current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;

import java.util.ArrayList;

public final class SGetFollowFeedsRsp extends JceStruct {
    /**
     * A single-element static list used only as the element template when tag 0 is decoded.
     */
    static ArrayList<SGetFeedsDetailRsp> cache_feeds_list = new ArrayList<>();
    public int algorithm_id = 0;
    public String context = "";
    public ArrayList<SGetFeedsDetailRsp> feeds_list = null;
    public boolean is_end = false;
    public int is_recomm = 0;
    public int n_follow_feeds = 0;
    public int start_index = 0;

    static {
        cache_feeds_list.add(new SGetFeedsDetailRsp());
    }

    public SGetFollowFeedsRsp() {
    }

    public SGetFollowFeedsRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, String context, boolean is_end, int start_index, int algorithm_id, int is_recomm, int n_follow_feeds) {
        this.feeds_list = feeds_list;
        this.context = context;
        this.is_end = is_end;
        this.start_index = start_index;
        this.algorithm_id = algorithm_id;
        this.is_recomm = is_recomm;
        this.n_follow_feeds = n_follow_feeds;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SGetFeedsDetailRsp> feedsList = this.feeds_list;
        if (feedsList != null) {
            jceOutputStream.write(feedsList, 0);
        }
        String context = this.context;
        if (context != null) {
            jceOutputStream.write(context, 1);
        }
        jceOutputStream.write(this.is_end, 2);
        jceOutputStream.write(this.start_index, 3);
        jceOutputStream.write(this.algorithm_id, 4);
        jceOutputStream.write(this.is_recomm, 5);
        jceOutputStream.write(this.n_follow_feeds, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.feeds_list = (ArrayList) jceInputStream.read(cache_feeds_list, 0, false);
        // Unlike the scalar reads, readString takes no default, so a missing tag 1 leaves context
        // null rather than the empty-string initializer.
        this.context = jceInputStream.readString(1, false);
        this.is_end = jceInputStream.read(this.is_end, 2, false);
        this.start_index = jceInputStream.read(this.start_index, 3, false);
        this.algorithm_id = jceInputStream.read(this.algorithm_id, 4, false);
        this.is_recomm = jceInputStream.read(this.is_recomm, 5, false);
        this.n_follow_feeds = jceInputStream.read(this.n_follow_feeds, 6, false);
    }
}
