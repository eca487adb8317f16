/*
 * Response struct with a list of SVodReadTagDetail under tag 0 and an int total under tag 1. The
 * list is written only when non-null, and the total always.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTagWatchRankRsp extends JceStruct {
    /**
     * One-item sample list that gives readFrom the element type.
     */
    static ArrayList<SVodReadTagDetail> cache_data_list = new ArrayList();

    static {
        cache_data_list.add(new SVodReadTagDetail());
    }

    public ArrayList<SVodReadTagDetail> data_list = null;
    public int total = 0;

    public SGetTagWatchRankRsp() {
    }

    public SGetTagWatchRankRsp(ArrayList<SVodReadTagDetail> data_list, int total) {
        this.data_list = data_list;
        this.total = total;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.data_list != null) {
            _os.write(this.data_list, 0);
        }
        _os.write(this.total, 1);
    }

    /**
     * Both reads are optional, and a missing total stays at its current value.
     */
    public void readFrom(JceInputStream _is) {
        this.data_list = (ArrayList) _is.read(cache_data_list, 0, false);
        this.total = _is.read(this.total, 1, false);
    }
}
