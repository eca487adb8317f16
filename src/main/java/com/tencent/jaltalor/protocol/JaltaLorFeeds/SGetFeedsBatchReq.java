/*
 * Batch request with a feeds_type int at tag 0, a list of source id strings at tag 1 and a
 * show_type int at tag 2. readFrom decodes the list through a static one-element String list that
 * gives the JCE reader the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量获取feeds详情请求结构
 */
public final class SGetFeedsBatchReq extends JceStruct {

    /**
     * Defaults to 1, whereas SGetFeedsBatchWithTypeReq defaults feeds_type to 0.
     */
    public int feeds_type = 1;

    public ArrayList<String> vec_source_id = null;

    public int show_type = 0;

    public SGetFeedsBatchReq() {

    }

    public SGetFeedsBatchReq(int feeds_type, ArrayList<String> vec_source_id, int show_type) {
        this.feeds_type = feeds_type;
        this.vec_source_id = vec_source_id;
        this.show_type = show_type;
    }

    public void writeTo(JceOutputStream os) {
        os.write(feeds_type, 0);
        // A null list leaves tag 1 out, while the ints before and after it are always written.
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
        this.vec_source_id = (ArrayList<String>) is.read(
                cache_vec_source_id, 1, false);
        this.show_type = is.read(show_type, 2, false);
    }

}
