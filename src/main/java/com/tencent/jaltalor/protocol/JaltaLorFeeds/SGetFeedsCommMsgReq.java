/*
 * Paging request for messages of one type, sent as JCE fields: type at tag 0, last_msg_id at 1 and
 * page_size at 2. All three are primitives that writeTo always writes.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取feeds官方消息请求结构
 */
public final class SGetFeedsCommMsgReq extends JceStruct {

    /**
     * 类型 4:赛事结果 5:企鹅公告 6:网站官方动态
     */
    public int type = 0;

    /**
     * 上一个拉取的msgid
     */
    public long last_msg_id = 0L;

    /**
     * 页大小
     */
    public int page_size = 0;

    public SGetFeedsCommMsgReq() {

    }

    public SGetFeedsCommMsgReq(int type, long last_msg_id, int page_size) {
        this.type = type;
        this.last_msg_id = last_msg_id;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        os.write(last_msg_id, 1);
        os.write(page_size, 2);
    }

    public void readFrom(JceInputStream is) {
        this.type = is.read(type, 0, false);
        // Each read passes the current value as the fallback, so a missing tag keeps the field's
        // value, which is 0 on a fresh object.
        this.last_msg_id = is.read(last_msg_id, 1, false);
        this.page_size = is.read(page_size, 2, false);
    }

}
