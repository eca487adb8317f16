/*
 * Carries a paged list of medal configuration records and converts it to and from the JCE tagged
 * binary form. writeTo emits tags 0 to 2 in ascending order, and readFrom reads them back in the
 * same order. The list at tag 2 is written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMedalConfListRsp extends JceStruct {
    public int total = 0;
    public int index = 0;
    public ArrayList<SMedalConfBase> vlist = null;

    public SGetMedalConfListRsp() {
    }

    public SGetMedalConfListRsp(int total, int index, ArrayList<SMedalConfBase> vlist) {
        this.total = total;
        this.index = index;
        this.vlist = vlist;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.total, 0);
        stream.write(this.index, 1);
        if (null != this.vlist) {
            stream.write(this.vlist, 2);
        }

    }

    /**
     * Shared prototype list holding one empty SMedalConfBase. readFrom passes it to the stream as
     * the element template for tag 2. The static block fills it once at class load.
     */
    static ArrayList<SMedalConfBase> cache_vlist;

    public void readFrom(JceInputStream stream) {
        this.total = stream.read(this.total, 0, false);
        this.index = stream.read(this.index, 1, false);
        this.vlist = (ArrayList) stream.read(cache_vlist, 2, false);
    }

    static {
        cache_vlist = new ArrayList<SMedalConfBase>();
        SMedalConfBase tmp = new SMedalConfBase();
        cache_vlist.add(tmp);
    }

}
