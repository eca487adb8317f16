/*
 * Response holding one page of duals plus paging figures: an end marker, a total, a start index
 * and a location index, as JCE tags 0 to 4. The static one-element list built at class load tells
 * readFrom to decode tag 0 as SQGCDualDetail entries.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAllDualsRsp extends JceStruct {
    static ArrayList<SQGCDualDetail> cache_dual_list;

    public ArrayList<SQGCDualDetail> dual_list = null;
    /**
     * is_end starts at 1, and readFrom passes it as the fallback. On a new object, a message
     * without tag 1 therefore leaves is_end at 1, while the other ints stay 0.
     */
    public int is_end = 1;
    public int total_num = 0;
    public int start_idx = 0;
    public int location_idx = 0;

    public SGetAllDualsRsp() {
    }

    public SGetAllDualsRsp(ArrayList<SQGCDualDetail> dual_list, int is_end, int total_num, int start_idx, int location_idx) {
        this.dual_list = dual_list;
        this.is_end = is_end;
        this.total_num = total_num;
        this.start_idx = start_idx;
        this.location_idx = location_idx;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (dual_list != null) {
            _os.write(dual_list, 0);
        }
        _os.write(is_end, 1);
        _os.write(total_num, 2);
        _os.write(start_idx, 3);
        _os.write(location_idx, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        dual_list = (ArrayList<SQGCDualDetail>)_is.read(cache_dual_list, 0, false);
        is_end = _is.read(is_end, 1, false);
        total_num = _is.read(total_num, 2, false);
        start_idx = _is.read(start_idx, 3, false);
        location_idx = _is.read(location_idx, 4, false);
    }

    static {
        cache_dual_list = new ArrayList<SQGCDualDetail>();
        SQGCDualDetail tmp = new SQGCDualDetail();
        cache_dual_list.add(tmp);
    }
}
