/*
 * Holds the reply to an interact-area list request: a server time, the list of area items and the
 * anchor id. writeTo writes these as JCE tags 0, 1 and 2 in that order, and readFrom reads them
 * back with the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetInteractAreaListRsp extends JceStruct {
    /**
     * Static prototype for decoding tag 1, shared by every instance; its single placeholder item
     * tells the reader which element type to build.
     */
    static ArrayList<SInteractAreaItem> cache_list;
    public long svr_time = 0L;
    public ArrayList<SInteractAreaItem> list = null;
    public long anchor_id = 0L;

    static {
        cache_list = new ArrayList<SInteractAreaItem>();
        SInteractAreaItem item = new SInteractAreaItem();
        cache_list.add(item);
    }

    public SGetInteractAreaListRsp() {
    }

    public SGetInteractAreaListRsp(long svr_time, ArrayList<SInteractAreaItem> list, long anchor_id) {
        this.svr_time = svr_time;
        this.list = list;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.svr_time, 0);
        // A null list is left out of the output entirely instead of being written as empty, so tag
        // 1 is then missing.
        if (this.list != null) {
            jceOutputStream.write(this.list, 1);
        }
        jceOutputStream.write(this.anchor_id, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.svr_time = jceInputStream.read(this.svr_time, 0, false);
        this.list = (ArrayList<SInteractAreaItem>) jceInputStream.read(cache_list, 1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
    }
}
