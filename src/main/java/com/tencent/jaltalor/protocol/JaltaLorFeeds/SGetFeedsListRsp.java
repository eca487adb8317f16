/*
 * Wraps a list of SGetFeedsDetailRsp entries together with a context string, an end flag and three
 * int values as a JCE struct. writeTo writes the list at tag 0 and context at tag 1 only when
 * non-null, and writes the primitives at tags 2 to 5 every time. readFrom decodes the list using
 * the static cache_feeds_list prototype and reads the rest as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFeedsListRsp extends JceStruct {

    public ArrayList<SGetFeedsDetailRsp> feeds_list = null;
    public String context = "";
    public boolean is_end = false;
    public int start_index = 0;
    public int algorithm_id = 0;
    public int n_follow_feeds = 0;

    public SGetFeedsListRsp() {
    }

    public SGetFeedsListRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, String context, boolean is_end, int start_index, int algorithm_id, int n_follow_feeds) {
        this.feeds_list = feeds_list;
        this.context = context;
        this.is_end = is_end;
        this.start_index = start_index;
        this.algorithm_id = algorithm_id;
        this.n_follow_feeds = n_follow_feeds;
    }

    /**
     * Shared by all instances and filled once in the static block; its single default element
     * gives the stream the element type for tag 0.
     */
    static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;

    public void writeTo(JceOutputStream out) {
        {
            if (null != feeds_list) {
                out.write(feeds_list, 0);
            }
        }
        {
            if (null != context) {
                out.write(context, 1);
            }
        }
        // The end flag and counters are written even when false or 0.
        out.write(is_end, 2);
        out.write(start_index, 3);
        out.write(algorithm_id, 4);
        out.write(n_follow_feeds, 5);
    }

    static {
        // The default SGetFeedsDetailRsp element exists only to serve as a decoding template.
        cache_feeds_list = new ArrayList<SGetFeedsDetailRsp>();
        SGetFeedsDetailRsp detail = new SGetFeedsDetailRsp();
        cache_feeds_list.add(detail);
    }

    public void readFrom(JceInputStream in) {
        // The cast holds only while cache_feeds_list's element is an SGetFeedsDetailRsp.
        this.feeds_list = (ArrayList<SGetFeedsDetailRsp>) in.read(cache_feeds_list, 0, false);
        this.context = in.readString(1, false);
        this.is_end = in.read(is_end, 2, false);
        this.start_index = in.read(start_index, 3, false);
        this.algorithm_id = in.read(algorithm_id, 4, false);
        this.n_follow_feeds = in.read(n_follow_feeds, 5, false);
    }

}
