/*
 * Request body with a long last_ts and an int page_size; writeTo sends them as JCE tags 0 and 1,
 * and readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBuyerOrderListReq extends JceStruct {
    public long last_ts = 0;
    /**
     * Starts at 10, and readFrom passes the current value as the fallback, so a stream without tag
     * 1 leaves page_size at 10.
     */
    public int page_size = 10;

    public SGetBuyerOrderListReq() {
    }

    public SGetBuyerOrderListReq(long last_ts, int page_size) {
        this.last_ts = last_ts;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.last_ts, 0);
        jceOutputStream.write(this.page_size, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.last_ts = jceInputStream.read(this.last_ts, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
    }
}
