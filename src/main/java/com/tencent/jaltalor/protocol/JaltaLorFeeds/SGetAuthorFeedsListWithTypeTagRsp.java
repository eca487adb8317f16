/*
 * Response for the type-filtered author list, with feed details at tag 0, context at 1, is_end at
 * 2, feeds_type at 3 and uid at 4. The first three tags match the plain author list response, and
 * feeds_type and uid follow at tags 3 and 4. readFrom decodes the list through the static
 * one-element prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取作者feeds流带type和tag过滤返回结构(官网)
 */
public final class SGetAuthorFeedsListWithTypeTagRsp extends JceStruct {

    /**
     * feeds列表
     */
    public ArrayList<SGetFeedsDetailRsp> feeds_list = null;

    /**
     * 上下文
     */
    public String context = "";

    public boolean is_end = false;

    /**
     * 0 全部 1 公告 2 选萌 3 娱乐 4动态 5 精选 6访谈 7赛事 8综合
     */
    public int feeds_type = 0;

    public long uid = 0L;

    public SGetAuthorFeedsListWithTypeTagRsp() {

    }

    public SGetAuthorFeedsListWithTypeTagRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, String context, boolean is_end, int feeds_type, long uid) {
        this.feeds_list = feeds_list;
        this.context = context;
        this.is_end = is_end;
        this.feeds_type = feeds_type;
        this.uid = uid;
    }

    public void writeTo(JceOutputStream os) {
        if (null != feeds_list) {
            os.write(feeds_list, 0);
        }
        if (null != context) {
            os.write(context, 1);
        }
        os.write(is_end, 2);
        os.write(feeds_type, 3);
        os.write(uid, 4);
    }

    /**
     * Static and shared; its one SGetFeedsDetailRsp instance serves as the element-type prototype
     * when tag 0 is read.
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
        // Each primitive falls back to its current value when its tag is absent, so a missing
        // feeds_type stays 0 on a fresh object.
        this.feeds_type = is.read(feeds_type, 3, false);
        this.uid = is.read(uid, 4, false);
    }

}
