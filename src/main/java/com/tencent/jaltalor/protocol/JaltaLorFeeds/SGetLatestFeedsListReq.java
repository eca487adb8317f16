/*
 * Serializes a string at tag 0 and an int count at tag 1 as a JCE struct; the string is skipped
 * when null, while num is always written, 0 by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLatestFeedsListReq extends JceStruct {

    public String latest_feeds_id = "";
    public int num = 0;

    public SGetLatestFeedsListReq() {
    }

    public SGetLatestFeedsListReq(String latest_feeds_id, int num) {
        this.latest_feeds_id = latest_feeds_id;
        this.num = num;
    }

    public void writeTo(JceOutputStream out) {
        {
            if (null != latest_feeds_id) {
                out.write(latest_feeds_id, 0);
            }
        }
        out.write(num, 1);
    }

    public void readFrom(JceInputStream in) {
        this.latest_feeds_id = in.readString(0, false);
        // If tag 1 is absent, num keeps its current value.
        this.num = in.read(num, 1, false);
    }

}
