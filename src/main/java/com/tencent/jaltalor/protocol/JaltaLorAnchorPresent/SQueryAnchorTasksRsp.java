/*
 * Response pairing a list of task items (tag 0) with an interval (tag 1). writeTo drops the list
 * tag when items is null. readFrom decodes the list using cache_items as its element template and
 * keeps interval unchanged if tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryAnchorTasksRsp extends JceStruct {
    /**
     * Static one-element prototype shared by all instances; only its element type matters to the
     * decoder.
     */
    static ArrayList<SAnchorTaskItem> cache_items = new ArrayList();
    public int interval = 0;
    public ArrayList<SAnchorTaskItem> items = null;

    static {
        cache_items.add(new SAnchorTaskItem());
    }

    public SQueryAnchorTasksRsp(ArrayList<SAnchorTaskItem> items, int interval) {
        this.items = items;
        this.interval = interval;
    }

    public SQueryAnchorTasksRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.items != null) {
            jceOutputStream.write(this.items, 0);
        }
        jceOutputStream.write(this.interval, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList) jceInputStream.read(cache_items, 0, false);
        this.interval = jceInputStream.read(this.interval, 1, false);
    }
}
