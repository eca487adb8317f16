/*
 * Response carrying a page of match records plus paging data: is_end, total_num, start_idx and
 * location_idx, under tags 0 to 4. writeTo skips the list when it is null. readFrom treats every
 * tag as optional and decodes the list against a static one-element prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 近期比赛
 */
public final class SCompeteQGCGetRecentDualsRsp extends JceStruct {

    /**
     * Prototype list shared by all instances. Its single element only tells the stream which
     * struct to decode for each entry.
     */
    static ArrayList<SCompeteQGCDualDetail> cache_recent_duals;
    
    public ArrayList<SCompeteQGCDualDetail> recent_duals = null;     // 比赛记录
    /**
     * Defaults to 1, unlike the other responses here. readFrom keeps the current value when tag 1
     * is absent, so a freshly built object that decodes a message without tag 1 ends with is_end =
     * 1.
     */
    public int is_end = 1;                                  // 是否尾分页
    public int total_num = 0;                               // 总数
    public int start_idx = 0;                               // 起始位置
    public int location_idx = 0;
    
    public SCompeteQGCGetRecentDualsRsp() {
    }

    public SCompeteQGCGetRecentDualsRsp(ArrayList<SCompeteQGCDualDetail> recent_duals, int is_end, int total_num, 
                                         int start_idx, int location_idx) {
        this.recent_duals = recent_duals;
        this.is_end = is_end;
        this.total_num = total_num;
        this.start_idx = start_idx;
        this.location_idx = location_idx;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != recent_duals) {
            _os.write(recent_duals, 0);
        }
        _os.write(is_end, 1);
        _os.write(total_num, 2);
        _os.write(start_idx, 3);
        _os.write(location_idx, 4);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        recent_duals = (ArrayList<SCompeteQGCDualDetail>) _is.read(cache_recent_duals, 0, false);

        is_end = _is.read(is_end, 1, false);

        total_num = _is.read(total_num, 2, false);

        start_idx = _is.read(start_idx, 3, false);

        location_idx = _is.read(location_idx, 4, false);
    }
    
    static {
        cache_recent_duals = new ArrayList<SCompeteQGCDualDetail>();
        SCompeteQGCDualDetail item = new SCompeteQGCDualDetail();
        cache_recent_duals.add(item);
    }
}
