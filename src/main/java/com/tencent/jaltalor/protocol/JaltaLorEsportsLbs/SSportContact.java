/*
 * Groups three lists of longs, named uin, mobile and group_uin, into one JCE struct under tags 0,
 * 1 and 2. Each list is written only when non-null. On reading, a static one-element list of 0L
 * per field serves as the element-type sample for the decoder.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportContact extends JceStruct {
    static ArrayList<Long> cache_group_uin;
    static ArrayList<Long> cache_mobile;
    static ArrayList<Long> cache_uin;
    public ArrayList<Long> group_uin = null;
    public ArrayList<Long> mobile = null;
    public ArrayList<Long> uin = null;

    static {
        // Each cache holds a single 0L so the decoder reads the list elements as longs.
        cache_uin = new ArrayList<>();
        cache_uin.add(0L);
        cache_mobile = new ArrayList<>();
        cache_mobile.add(0L);
        cache_group_uin = new ArrayList<>();
        cache_group_uin.add(0L);
    }

    public SSportContact() {
    }

    public SSportContact(ArrayList<Long> uin, ArrayList<Long> mobile, ArrayList<Long> group_uin) {
        this.uin = uin;
        this.mobile = mobile;
        this.group_uin = group_uin;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.uin != null) {
            jceOutputStream.write(this.uin, 0);
        }
        if (this.mobile != null) {
            jceOutputStream.write(this.mobile, 1);
        }
        if (this.group_uin != null) {
            jceOutputStream.write(this.group_uin, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // These tags must match writeTo, and the lists are read in the same 0, 1, 2 order in which
        // they were written.
        this.uin = (ArrayList) jceInputStream.read(cache_uin, 0, false);
        this.mobile = (ArrayList) jceInputStream.read(cache_mobile, 1, false);
        this.group_uin = (ArrayList) jceInputStream.read(cache_group_uin, 2, false);
    }
}
