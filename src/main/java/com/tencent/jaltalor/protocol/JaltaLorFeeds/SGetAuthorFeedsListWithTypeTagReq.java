/*
 * Request for an author's feed list with a feeds_type filter, written as JCE fields: uid at tag 0,
 * context at 1, page_source at 2, need_live_status at 3 and feeds_type at 4. Its first four tags
 * match the plain author list request, and feeds_type is appended at tag 4. readFrom reads every
 * tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取作者feeds流带type和tag过滤请求结构(官网)
 */
public final class SGetAuthorFeedsListWithTypeTagReq extends JceStruct {

    /**
     * 作者uid
     */
    public long uid = 0L;

    /**
     * 上下文
     */
    public String context = "";

    /**
     * 页面标识 1:Honor 2:Website
     */
    public int page_source = 0;

    /**
     * 是否需要直播状态
     */
    public boolean need_live_status = false;

    /**
     * 0表示无过滤，其他按feeds类型过滤
     */
    public int feeds_type = 0;

    public SGetAuthorFeedsListWithTypeTagReq() {

    }

    public SGetAuthorFeedsListWithTypeTagReq(long uid, String context, int page_source, boolean need_live_status, int feeds_type) {
        this.uid = uid;
        this.context = context;
        this.page_source = page_source;
        this.need_live_status = need_live_status;
        this.feeds_type = feeds_type;
    }

    public void writeTo(JceOutputStream os) {
        os.write(uid, 0);
        if (null != context) {
            os.write(context, 1);
        }
        os.write(page_source, 2);
        os.write(need_live_status, 3);
        os.write(feeds_type, 4);
    }

    static int cache_page_source;

    public void readFrom(JceInputStream is) {
        this.uid = is.read(uid, 0, false);
        this.context = is.readString(1, false);
        this.page_source = is.read(page_source, 2, false);
        this.need_live_status = is.read(need_live_status, 3, false);
        // If a sender stops at tag 3, feeds_type stays at its current value, which is 0 on a fresh
        // object.
        this.feeds_type = is.read(feeds_type, 4, false);
    }
}
