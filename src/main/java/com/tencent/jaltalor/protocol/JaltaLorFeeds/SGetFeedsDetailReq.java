/*
 * Request for one feed's details, with feeds_id at JCE tag 0 and the need_comment and
 * need_live_status flags at tags 1 and 2. writeTo skips a null feeds_id but always writes both
 * booleans.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取feeds详情请求结构
 */
public final class SGetFeedsDetailReq extends JceStruct {

    public String feeds_id = "";

    /**
     * 是否需要拉评论列表
     */
    public boolean need_comment = false;

    /**
     * 是否需要直播状态
     */
    public boolean need_live_status = false;

    public SGetFeedsDetailReq() {

    }

    public SGetFeedsDetailReq(String feeds_id, boolean need_comment, boolean need_live_status) {
        this.feeds_id = feeds_id;
        this.need_comment = need_comment;
        this.need_live_status = need_live_status;
    }

    public void writeTo(JceOutputStream os) {
        if (null != feeds_id) {
            os.write(feeds_id, 0);
        }
        os.write(need_comment, 1);
        os.write(need_live_status, 2);
    }

    public void readFrom(JceInputStream is) {
        this.feeds_id = is.readString(0, false);
        // The flags fall back to their current values when their tags are absent, so a fresh
        // object reads a missing flag as false.
        this.need_comment = is.read(need_comment, 1, false);
        this.need_live_status = is.read(need_live_status, 2, false);
    }

}
