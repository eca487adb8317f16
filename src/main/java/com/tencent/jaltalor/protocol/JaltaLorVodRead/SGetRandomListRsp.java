/*
 * Response struct holding one list of SVodDetailItem under tag 0, which is omitted on write when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRandomListRsp extends JceStruct {
    /**
     * One-item sample list from which the reader learns to build SVodDetailItem elements.
     */
    static ArrayList<SVodDetailItem> cache_data_list = new ArrayList();

    static {
        cache_data_list.add(new SVodDetailItem());
    }

    public ArrayList<SVodDetailItem> data_list = null;

    public SGetRandomListRsp() {
    }

    public SGetRandomListRsp(ArrayList<SVodDetailItem> data_list) {
        this.data_list = data_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.data_list != null) {
            _os.write(this.data_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The unchecked cast to ArrayList relies on the sample's element type.
        this.data_list = (ArrayList) _is.read(cache_data_list, 0, false);
    }
}
