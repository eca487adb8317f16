/*
 * Holds a list of SGetFeedsDetailRsp under tag 0 as a JCE struct, written only when non-null and
 * read back as optional through the static one-element prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLatestFeedsListRsp extends JceStruct {

    public ArrayList<SGetFeedsDetailRsp> feeds_list = null;

    public SGetLatestFeedsListRsp() {
    }

    public SGetLatestFeedsListRsp(ArrayList<SGetFeedsDetailRsp> feeds_list) {
        this.feeds_list = feeds_list;
    }

    static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;

    public void writeTo(JceOutputStream out) {
        {
            if (null != feeds_list) {
                out.write(feeds_list, 0);
            }
        }
    }

    static {
        // Filled once at class load with a default SGetFeedsDetailRsp, which serves as the element
        // template for tag 0.
        cache_feeds_list = new ArrayList<SGetFeedsDetailRsp>();
        SGetFeedsDetailRsp detail = new SGetFeedsDetailRsp();
        cache_feeds_list.add(detail);
    }

    public void readFrom(JceInputStream in) {
        this.feeds_list = (ArrayList<SGetFeedsDetailRsp>) in.read(cache_feeds_list, 0, false);
    }

}
