/*
 * Pairs a feeds_id with a ts long as a JCE struct, with feeds_id at tag 0 and ts at tag 1, and
 * reads them back with the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 对feed点赞的时间结构
 */
public final class SFeedsUserZanItem extends JceStruct {

    public String feeds_id = "";

    public long ts = 0L;

    public SFeedsUserZanItem() {

    }

    public SFeedsUserZanItem(String feeds_id, long ts) {
        this.feeds_id = feeds_id;
        this.ts = ts;
    }

    public void writeTo(JceOutputStream os) {
        if (null != feeds_id) {
            os.write(feeds_id, 0);
        }
        os.write(ts, 1);
    }

    public void readFrom(JceInputStream is) {
        this.feeds_id = is.readString(0, false);
        // The current ts is passed as the fallback, so an absent tag 1 leaves it at its prior
        // value, which is 0 on a new object.
        this.ts = is.read(ts, 1, false);
    }
}
