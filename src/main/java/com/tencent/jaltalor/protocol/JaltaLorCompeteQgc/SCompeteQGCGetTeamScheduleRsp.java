/*
 * Response carrying one page of match details and an end-of-page flag under JCE tags 0 and 1. The
 * list is decoded with a static one-element prototype list that names the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 返回对应的最近赛程内容
 */
public final class SCompeteQGCGetTeamScheduleRsp extends JceStruct {

    static ArrayList<SCompeteQGCDualDetail> cache_schedule;
    
    public ArrayList<SCompeteQGCDualDetail> schedule = null;         // 赛程内容
    public int is_end = 0;                              // 是否尾页
    
    public SCompeteQGCGetTeamScheduleRsp() {
    }

    public SCompeteQGCGetTeamScheduleRsp(ArrayList<SCompeteQGCDualDetail> schedule, int is_end) {
        this.schedule = schedule;
        this.is_end = is_end;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // When schedule is null, only tag 1 is written, and readFrom reads tag 0 as optional.
        if (null != schedule) {
            _os.write(schedule, 0);
        }
        _os.write(is_end, 1);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        schedule = (ArrayList<SCompeteQGCDualDetail>) _is.read(cache_schedule, 0, false);

        // is_end falls back to its current value, which is 0 on a fresh object.
        is_end = _is.read(is_end, 1, false);
    }
    
    static {
        cache_schedule = new ArrayList<SCompeteQGCDualDetail>();
        SCompeteQGCDualDetail detail = new SCompeteQGCDualDetail();
        cache_schedule.add(detail);
    }
}
