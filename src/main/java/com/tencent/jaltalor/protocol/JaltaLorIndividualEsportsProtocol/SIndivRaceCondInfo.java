/*
 * Holds a single list of SRaceCondItem conditions at tag 0, decoded through a static one-element
 * prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SIndivRaceCondInfo extends JceStruct {
    static ArrayList<SRaceCondItem> cache_cond_list = new ArrayList<>();
    public ArrayList<SRaceCondItem> cond_list = null;

    static {
        SRaceCondItem item = new SRaceCondItem();
        cache_cond_list.add(item);
    }

    public SIndivRaceCondInfo() {
    }

    public SIndivRaceCondInfo(ArrayList<SRaceCondItem> cond_list) {
        this.cond_list = cond_list;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // With a null list writeTo emits nothing at all, and readFrom then finds no tag 0, which
        // is allowed because the field is read as optional.
        if (this.cond_list != null) {
            stream.write(this.cond_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.cond_list = (ArrayList) stream.read(cache_cond_list, 0, false);
    }
}
