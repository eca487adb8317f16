/*
 * Holds a reply carrying tag details, three separate SVodDetailItem lists, a source code, an end
 * marker, and algorithm and strategy ids. writeTo emits tags 0 to 7 in order, leaves out the
 * nested tag struct and any list that is null, and always writes the four numbers. readFrom reads
 * the same tags as optional. Static samples (one empty SVodReadTagItem and three one-element
 * lists) tell the stream which types to build. Each list field gets its own sample even though all
 * three share an element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;

public final class SGetRecommByTagRsp extends JceStruct {

    static SVodReadTagItem cache_tag_info;

    static ArrayList<SVodDetailItem> cache_top_list;

    static ArrayList<SVodDetailItem> cache_video_list;

    static int cache_recomm_source;

    static ArrayList<SVodDetailItem> cache_recommend_list;

    public SVodReadTagItem tag_info = null;

    public ArrayList<SVodDetailItem> top_list = null;

    public ArrayList<SVodDetailItem> video_list = null;

    public int recomm_source = 0;

    /**
     * is_end is an int here rather than a boolean as in the mask-layer replies, so tag 4 travels
     * as an integer.
     */
    public int is_end = 0;

    /**
     * algo_id is declared long, so tag 5 goes through the long overloads of write and read.
     */
    public long algo_id = 0L;

    public int strategy_id = 0;

    public ArrayList<SVodDetailItem> recommend_list = null;

    public SGetRecommByTagRsp() {
    }

    public SGetRecommByTagRsp(SVodReadTagItem tag_info, ArrayList<SVodDetailItem> top_list, ArrayList<SVodDetailItem> video_list, int recomm_source, int is_end, long algo_id, int strategy_id, ArrayList<SVodDetailItem> recommend_list) {
        this.tag_info = tag_info;
        this.top_list = top_list;
        this.video_list = video_list;
        this.recomm_source = recomm_source;
        this.is_end = is_end;
        this.algo_id = algo_id;
        this.strategy_id = strategy_id;
        this.recommend_list = recommend_list;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.tag_info != null) {
            jceoutputstream.write(this.tag_info, 0);
        }
        if (this.top_list != null) {
            jceoutputstream.write(this.top_list, 1);
        }
        if (this.video_list != null) {
            jceoutputstream.write(this.video_list, 2);
        }
        // From tag 3 through tag 6 the numeric fields are written unconditionally; only
        // recommend_list at tag 7 may be skipped again.
        jceoutputstream.write(this.recomm_source, 3);
        jceoutputstream.write(this.is_end, 4);
        jceoutputstream.write(this.algo_id, 5);
        jceoutputstream.write(this.strategy_id, 6);
        if (this.recommend_list != null) {
            jceoutputstream.write(this.recommend_list, 7);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The cast relies on the stream returning an instance shaped like cache_tag_info, and each
        // tag here mirrors the one used in writeTo.
        this.tag_info = (SVodReadTagItem) jceinputstream.read(cache_tag_info, 0, false);
        this.top_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_top_list, 1, false);
        this.video_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_video_list, 2, false);
        this.recomm_source = jceinputstream.read(this.recomm_source, 3, false);
        this.is_end = jceinputstream.read(this.is_end, 4, false);
        this.algo_id = jceinputstream.read(this.algo_id, 5, false);
        this.strategy_id = jceinputstream.read(this.strategy_id, 6, false);
        this.recommend_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_recommend_list, 7, false);
    }

    static {
        cache_tag_info = new SVodReadTagItem();

        cache_top_list = new ArrayList<>();
        SVodDetailItem item = new SVodDetailItem();
        cache_top_list.add(item);

        cache_video_list = new ArrayList<>();
        SVodDetailItem item1 = new SVodDetailItem();
        cache_video_list.add(item1);

        cache_recomm_source = 0;
        cache_recommend_list = new ArrayList<>();
        SVodDetailItem item2 = new SVodDetailItem();
        cache_recommend_list.add(item2);

    }
}
