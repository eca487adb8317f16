/*
 * Response body holding a list of hot info entries under JCE tag 0 and an is_end int under tag 1.
 * The list is decoded via the static cache_hot_infos template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetHotInfoPageRsp extends JceStruct {

    static ArrayList<SCompeteQGCHotInfo> cache_hot_infos = new ArrayList<SCompeteQGCHotInfo>();

    public ArrayList<SCompeteQGCHotInfo> hot_infos = null;

    /**
     * An int rather than a boolean, and always written. It defaults to 0 and keeps its current
     * value when tag 1 is absent on decode.
     */
    public int is_end = 0;

    // Prototype element so the list type can be decoded
    static {
        SCompeteQGCHotInfo info = new SCompeteQGCHotInfo();
        cache_hot_infos.add(info);
    }

    public SCompeteQGCGetHotInfoPageRsp() {

    }

    public SCompeteQGCGetHotInfoPageRsp(ArrayList<SCompeteQGCHotInfo> hot_infos, int is_end) {
        this.hot_infos = hot_infos;
        this.is_end = is_end;
    }

    /**
     * A null hot_infos drops tag 0 but is_end still goes out, so a response can carry only tag 1.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.hot_infos) {
            jceOutputStream.write(this.hot_infos, 0);
        }
        jceOutputStream.write(this.is_end, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.hot_infos = (ArrayList<SCompeteQGCHotInfo>) jceInputStream.read(cache_hot_infos, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
    }

}
