/*
 * Response carrying a page of author feed details, a context string and an is_end flag at JCE tags
 * 0 to 2. readFrom decodes the list using a static one-element prototype list built in the static
 * block.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取作者feeds流返回结构（Honor）
 */
public final class SGetAuthorFeedsListRsp extends JceStruct {

    /**
     * feeds列表
     */
    public ArrayList<SGetFeedsDetailRsp> feeds_list = null;

    /**
     * 上下文
     */
    public String context = "";

    public boolean is_end = false;

    public SGetAuthorFeedsListRsp() {

    }

    public SGetAuthorFeedsListRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, String context, boolean is_end) {
        this.feeds_list = feeds_list;
        this.context = context;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream os) {
        // A null feeds_list leaves tag 0 out of the stream.
        if (null != feeds_list) {
            os.write(feeds_list, 0);
        }
        if (null != context) {
            os.write(context, 1);
        }
        os.write(is_end, 2);
    }

    /**
     * Shared by all instances; its single SGetFeedsDetailRsp element serves as the prototype that
     * tells the JCE reader the element type of the list at tag 0.
     */
    static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;

    static {

        cache_feeds_list = new ArrayList<SGetFeedsDetailRsp>();
        SGetFeedsDetailRsp rsp = new SGetFeedsDetailRsp();
        cache_feeds_list.add(rsp);

    }

    public void readFrom(JceInputStream is) {
        this.feeds_list = (ArrayList<SGetFeedsDetailRsp>) is.read(
                cache_feeds_list, 0, false);
        this.context = is.readString(1, false);
        this.is_end = is.read(is_end, 2, false);
    }
}
