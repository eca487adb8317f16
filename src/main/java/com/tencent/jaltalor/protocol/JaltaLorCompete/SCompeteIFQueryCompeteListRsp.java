/*
 * Response with a list of compete recommendation items at tag 0 and an integer total at tag 1.
 * writeTo skips a null list but always writes total; readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFQueryCompeteListRsp extends JceStruct {

    /**
     * Template list with one item, handed to the reader so tag 0 is decoded as a list of
     * SCompeteIFCompeteRecomItem. The same element type appears in the home module and the V2
     * response.
     */
    static ArrayList<SCompeteIFCompeteRecomItem> cache_compete_list = new ArrayList<>();

    static {
        SCompeteIFCompeteRecomItem recomItem = new SCompeteIFCompeteRecomItem();
        cache_compete_list.add(recomItem);
    }

    public ArrayList<SCompeteIFCompeteRecomItem> compete_list = null;
    public int total = 0;

    public SCompeteIFQueryCompeteListRsp() {
    }

    public SCompeteIFQueryCompeteListRsp(ArrayList<SCompeteIFCompeteRecomItem> competeList,
                                         int total) {
        this.compete_list = competeList;
        this.total = total;
    }

    public void writeTo(JceOutputStream out) {
        if (this.compete_list != null)
            out.write(this.compete_list, 0);
        out.write(this.total, 1);
    }

    public void readFrom(JceInputStream in) {
        this.compete_list = ((ArrayList) in.read(cache_compete_list, 0, false));
        this.total = in.read(this.total, 1, false);
    }
}
