/*
 * Paged query that uses the filter fields of SExportToutiaoListCmsReq at tags 0 to 4, plus
 * page_index and page_size at tags 5 and 6. Every field is a primitive written on each call, so
 * unset filters go out as 0. readFrom reads the tags in the same order and keeps the current value
 * for any tag that is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetToutiaoListCmsReq extends JceStruct {
    public long anchor_uid = 0;
    public long end_ts = 0;
    public int page_index = 0;
    public int page_size = 0;
    public long sender_uid = 0;
    public long start_ts = 0;
    public int state = 0;

    public SGetToutiaoListCmsReq() {
    }

    /**
     * Seven positional arguments in tag order: four longs, then three ints. A swap within either
     * group compiles unnoticed, for example passing page_size where page_index belongs.
     */
    public SGetToutiaoListCmsReq(long start_ts, long end_ts, long sender_uid, long anchor_uid, int state, int page_index, int page_size) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.sender_uid = sender_uid;
        this.anchor_uid = anchor_uid;
        this.state = state;
        this.page_index = page_index;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start_ts, 0);
        jceOutputStream.write(this.end_ts, 1);
        jceOutputStream.write(this.sender_uid, 2);
        jceOutputStream.write(this.anchor_uid, 3);
        jceOutputStream.write(this.state, 4);
        jceOutputStream.write(this.page_index, 5);
        jceOutputStream.write(this.page_size, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.start_ts = jceInputStream.read(this.start_ts, 0, false);
        this.end_ts = jceInputStream.read(this.end_ts, 1, false);
        this.sender_uid = jceInputStream.read(this.sender_uid, 2, false);
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 3, false);
        this.state = jceInputStream.read(this.state, 4, false);
        this.page_index = jceInputStream.read(this.page_index, 5, false);
        this.page_size = jceInputStream.read(this.page_size, 6, false);
    }
}
