/*
 * Batch request with the same layout as SGetFeedsBatchReq: feeds_type at tag 0, a list of source
 * id strings at tag 1 and show_type at tag 2. The list is decoded through a static one-element
 * String prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量获取feeds详情请求结构 (兼容官网)
 */
public final class SGetFeedsBatchWithTypeReq extends JceStruct {

    /**
     * Defaults to 0 here, while SGetFeedsBatchReq starts at 1, so a sender that leaves tag 0 out
     * yields 0 on a fresh object.
     */
    public int feeds_type = 0;

    public ArrayList<String> vec_source_id = null;

    /**
     * 展示类型.0普通情况,1列表资讯(需要缩略图之类的)
     */
    public int show_type = 0;

    public SGetFeedsBatchWithTypeReq() {

    }

    public SGetFeedsBatchWithTypeReq(int feeds_type, ArrayList<String> vec_source_id, int show_type) {
        this.feeds_type = feeds_type;
        this.vec_source_id = vec_source_id;
        this.show_type = show_type;
    }

    public void writeTo(JceOutputStream os) {
        os.write(feeds_type, 0);
        if (null != vec_source_id) {
            os.write(vec_source_id, 1);
        }
        os.write(show_type, 2);
    }

    static ArrayList<String> cache_vec_source_id;

    static {

        cache_vec_source_id = new ArrayList<String>();
        String sourceId = "";
        cache_vec_source_id.add(sourceId);

    }

    public void readFrom(JceInputStream is) {
        this.feeds_type = is.read(feeds_type, 0, false);
        this.vec_source_id = (ArrayList<String>) is.read(cache_vec_source_id,
                1, false);
        this.show_type = is.read(show_type, 2, false);
    }

}
