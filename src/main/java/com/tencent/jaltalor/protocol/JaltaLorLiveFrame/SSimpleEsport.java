/*
 * Pairs a title string at tag 0 with a list of SSimpleEsportItem entries at tag 1. Either field is
 * left out on write when null, and readFrom reads both tags as optional in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSimpleEsport extends JceStruct {
    /**
     * Shared sample list; its one SSimpleEsportItem is how the reader knows the element type for
     * tag 1.
     */
    static ArrayList<SSimpleEsportItem> cache_esport_list = new ArrayList<>();
    public String title = "";
    public ArrayList<SSimpleEsportItem> esport_list = null;

    public SSimpleEsport() {
    }

    public SSimpleEsport(String title, ArrayList<SSimpleEsportItem> esport_list) {
        this.title = title;
        this.esport_list = esport_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.title != null) {
            jceOutputStream.write(this.title, 0);
        }
        if (this.esport_list != null) {
            jceOutputStream.write(this.esport_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.esport_list = (ArrayList) jceInputStream.read(cache_esport_list, 1, false);
    }

    static {
        cache_esport_list.add(new SSimpleEsportItem());
    }
}
