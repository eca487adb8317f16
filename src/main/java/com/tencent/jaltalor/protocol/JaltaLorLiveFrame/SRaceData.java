/*
 * Wraps a list of SRaceDataItem entries under JCE tag 0; a null list is left out on write, and
 * readFrom fills race_list from that tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRaceData extends JceStruct {
    /**
     * Prototype list for decoding; its single SRaceDataItem tells the reader what element type to
     * create for tag 0.
     */
    static ArrayList<SRaceDataItem> cache_race_list = new ArrayList<>();
    public ArrayList<SRaceDataItem> race_list = null;

    public SRaceData() {
    }

    public SRaceData(ArrayList<SRaceDataItem> race_list) {
        this.race_list = race_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.race_list != null) {
            jceOutputStream.write(this.race_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.race_list = (ArrayList) jceInputStream.read(cache_race_list, 0, false);
    }

    static {
        cache_race_list.add(new SRaceDataItem());
    }
}
