/*
 * Response pairing a user id at tag 0 with a list of SWearMedalInfo at tag 1. The list is written
 * only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWearMedalListRsp extends JceStruct {
    public long uid = 0L;
    public ArrayList<SWearMedalInfo> wears = null;

    public SGetWearMedalListRsp() {
    }

    public SGetWearMedalListRsp(long uid, ArrayList<SWearMedalInfo> wears) {
        this.uid = uid;
        this.wears = wears;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (null != this.wears) {
            stream.write(this.wears, 1);
        }

    }

    /**
     * Shared prototype holding one empty SWearMedalInfo, filled once by the static block. readFrom
     * uses it only to tell the stream the element type, and the list the stream returns is
     * assigned to wears.
     */
    static ArrayList<SWearMedalInfo> cache_wears;

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.wears = (ArrayList) stream.read(cache_wears, 1, false);
    }

    static {
        cache_wears = new ArrayList<SWearMedalInfo>();
        SWearMedalInfo tmp = new SWearMedalInfo();
        cache_wears.add(tmp);
    }

}
