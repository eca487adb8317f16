/*
 * Holds a stage's location setting: a type code, an optional list of SSportLocationItem points, a
 * range type and a radius, under JCE tags 0 to 3. The three ints are always written, and the list
 * only when non-null. A static one-item list supplies the element type when reading.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportLocationData extends JceStruct {
    static ArrayList<SSportLocationItem> cache_location_list;
    public ArrayList<SSportLocationItem> location_list = null;
    public int location_type = 0;
    public int radius = 0;
    public int range_type = 0;

    static {
        // One blank SSportLocationItem acts as the decoding prototype for the tag 1 list.
        cache_location_list = new ArrayList<>();
        cache_location_list.add(new SSportLocationItem());
    }

    public SSportLocationData() {
    }

    public SSportLocationData(int location_type, ArrayList<SSportLocationItem> location_list, int range_type, int radius) {
        this.location_type = location_type;
        this.location_list = location_list;
        this.range_type = range_type;
        this.radius = radius;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers here and in readFrom must stay paired. Renumbering only one side makes
        // fields land in the wrong place or fall back to their defaults.
        jceOutputStream.write(this.location_type, 0);
        if (this.location_list != null) {
            jceOutputStream.write(this.location_list, 1);
        }
        jceOutputStream.write(this.range_type, 2);
        jceOutputStream.write(this.radius, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.location_type = jceInputStream.read(this.location_type, 0, false);
        this.location_list = (ArrayList) jceInputStream.read(cache_location_list, 1, false);
        this.range_type = jceInputStream.read(this.range_type, 2, false);
        this.radius = jceInputStream.read(this.radius, 3, false);
    }
}
