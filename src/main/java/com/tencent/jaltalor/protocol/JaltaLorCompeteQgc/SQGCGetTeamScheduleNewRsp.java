/*
 * Response holding a list of dual details under JCE tag 0 and an is_end integer under tag 1; a
 * null list is omitted on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetTeamScheduleNewRsp extends JceStruct
{

    public SQGCGetTeamScheduleNewRsp()
    {
        schedule = null;
        is_end = 0;
    }

    public SQGCGetTeamScheduleNewRsp(ArrayList<SQGCDualDetail> scheduleList, int isEnd)
    {
        schedule = null;
        is_end = 0;
        schedule = scheduleList;
        is_end = isEnd;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(schedule != null)
            jceoutputstream.write(schedule, 0);
        jceoutputstream.write(is_end, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The unchecked cast relies on cache_schedule holding one SQGCDualDetail, added in the
        // static block below, so the decoder knows the element type.
        schedule = (ArrayList)jceinputstream.read(cache_schedule, 0, false);
        is_end = jceinputstream.read(is_end, 1, false);
    }

    static ArrayList<SQGCDualDetail> cache_schedule = new ArrayList();
    public ArrayList<SQGCDualDetail> schedule;
    public int is_end;

    static 
    {
        SQGCDualDetail sqgcdualdetail = new SQGCDualDetail();
        cache_schedule.add(sqgcdualdetail);
    }
}
