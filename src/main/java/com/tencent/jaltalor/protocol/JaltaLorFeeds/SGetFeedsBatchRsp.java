/*
 * Batch response that maps string keys to feed details at JCE tag 0. writeTo skips a null map, and
 * readFrom decodes it through a static one-entry prototype map.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量获取feeds详情返回结构
 */
public final class SGetFeedsBatchRsp extends JceStruct {

    public Map<String, SGetFeedsDetailRsp> feeds_details = null;

    public SGetFeedsBatchRsp() {

    }

    public SGetFeedsBatchRsp(Map<String, SGetFeedsDetailRsp> feeds_details) {
        this.feeds_details = feeds_details;
    }

    public void writeTo(JceOutputStream os) {
        if (null != feeds_details) {
            os.write(feeds_details, 0);
        }
    }

    /**
     * Its single String key and SGetFeedsDetailRsp value give the JCE reader the key and value
     * types, and the static map is shared by every instance.
     */
    static Map<String, SGetFeedsDetailRsp> cache_feeds_details;

    static {

        cache_feeds_details = new HashMap<String, SGetFeedsDetailRsp>();
        String key = "";
        SGetFeedsDetailRsp value = new SGetFeedsDetailRsp();
        cache_feeds_details.put(key, value);

    }

    public void readFrom(JceInputStream is) {
        this.feeds_details = (Map<String, SGetFeedsDetailRsp>) is.read(
                cache_feeds_details, 0, false);
    }
}
