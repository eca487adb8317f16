/*
 * Response with a list of STaskStatusItem at tag 0 and an int interval at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetChannelTaskStatusRsp extends JceStruct {
    /**
     * Static one-item list passed to read as the element template for tag 0; it is not written
     * out.
     */
    static ArrayList<STaskStatusItem> cache_items = new ArrayList<>();

    static {
        cache_items.add(new STaskStatusItem());
    }

    public ArrayList<STaskStatusItem> items = null;

    public int interval = 0;

    public SGetChannelTaskStatusRsp() {

    }

    public SGetChannelTaskStatusRsp(ArrayList<STaskStatusItem> items, int interval) {
        this.items = items;
        this.interval = interval;
    }

    /**
     * items may be null and is then skipped, but interval is always written, so tag 1 can be
     * present while tag 0 is not.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.items != null) {
            jceOutputStream.write(this.items, 0);
        }
        jceOutputStream.write(this.interval, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList) jceInputStream.read(cache_items, 0, false);
        // interval keeps its current value when tag 1 is absent.
        this.interval = jceInputStream.read(this.interval, 1, false);
    }
}
