/*
 * Response pairing a total count with a list of SSimpleUserProfile entries. total is always
 * written at tag 0, while the list at tag 1 is written only when it is non-null, so a receiver
 * must accept the list's absence.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMedalTopNListRsp extends JceStruct {
    public int total = 0;
    public ArrayList<SSimpleUserProfile> list = null;

    public SGetMedalTopNListRsp() {
    }

    public SGetMedalTopNListRsp(int total, ArrayList<SSimpleUserProfile> list) {
        this.total = total;
        this.list = list;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.total, 0);
        if (null != this.list) {
            stream.write(this.list, 1);
        }

    }

    /**
     * One-element prototype shared by every instance. readFrom passes it so the stream knows the
     * element type of tag 1.
     */
    static ArrayList<SSimpleUserProfile> cache_list;

    public void readFrom(JceInputStream stream) {
        this.total = stream.read(this.total, 0, false);
        this.list = (ArrayList) stream.read(cache_list, 1, false);
    }

    static {
        cache_list = new ArrayList<SSimpleUserProfile>();
        SSimpleUserProfile tmp = new SSimpleUserProfile();
        cache_list.add(tmp);
    }

}
