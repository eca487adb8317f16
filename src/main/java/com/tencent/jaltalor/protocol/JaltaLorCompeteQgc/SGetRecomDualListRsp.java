/*
 * Carries a list of SQGCDualDetail records and an int as a JCE struct, writing the list at tag 0
 * and refresh_interval at tag 1, and reading both back by the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecomDualListRsp extends JceStruct {
    /**
     * Holds one blank SQGCDualDetail so readFrom knows which element type to build; it is shared
     * by every instance and is never written by writeTo.
     */
    static ArrayList<SQGCDualDetail> cache_dual_list;
    public ArrayList<SQGCDualDetail> dual_list = null;
    public int refresh_interval = 0;

    static {
        cache_dual_list = new ArrayList<>();
        cache_dual_list.add(new SQGCDualDetail());
    }

    public SGetRecomDualListRsp() {
    }

    public SGetRecomDualListRsp(ArrayList<SQGCDualDetail> dual_list, int refresh_interval) {
        this.dual_list = dual_list;
        this.refresh_interval = refresh_interval;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.dual_list != null) {
            jceOutputStream.write(this.dual_list, 0);
        }
        jceOutputStream.write(this.refresh_interval, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.dual_list = (ArrayList) jceInputStream.read(cache_dual_list, 0, false);
        this.refresh_interval = jceInputStream.read(this.refresh_interval, 1, false);
    }
}
