/*
 * Response struct pairing an SVodReadTagDetail under tag 0 with a list of SVodDetailItem under tag
 * 1 and an int end marker under tag 2. The struct and the list are skipped on write when null, and
 * is_end is always sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetListByTagRsp extends JceStruct {
    /**
     * Samples for the reader: the one-item list supplies the element type, and the blank detail
     * supplies the struct type to create.
     */
    static ArrayList<SVodDetailItem> cache_data_list = new ArrayList();
    static SVodReadTagDetail cache_tag_detail = new SVodReadTagDetail();

    static {
        cache_data_list.add(new SVodDetailItem());
    }

    public ArrayList<SVodDetailItem> data_list = null;
    /**
     * This field is an int, while SGetMasklayerListRsp uses a boolean. The wire encoding follows
     * the field type, so the two are not interchangeable.
     */
    public int is_end = 0;
    public SVodReadTagDetail tag_detail = null;

    public SGetListByTagRsp() {
    }

    public SGetListByTagRsp(SVodReadTagDetail tag_detail, ArrayList<SVodDetailItem> data_list, int is_end) {
        this.tag_detail = tag_detail;
        this.data_list = data_list;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tag_detail != null) {
            _os.write(this.tag_detail, 0);
        }
        if (this.data_list != null) {
            _os.write(this.data_list, 1);
        }
        _os.write(this.is_end, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.tag_detail = (SVodReadTagDetail) _is.read(cache_tag_detail, 0, false);
        this.data_list = (ArrayList) _is.read(cache_data_list, 1, false);
        this.is_end = _is.read(this.is_end, 2, false);
    }
}
