/*
 * Request for the details of one program or one series, chosen by item_id plus three int flags.
 * All four fields are ints written at tags 0 to 3 in declaration order and read back by the same
 * tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取节目或者系列明星节目的详情
 */
public final class SGetReserveProgramDetailReq extends JceStruct {
    public int item_id = 0;
    public int basic_only = 0;          /* 0获取所有详情  1 节目或者系列节目的基础信息*/
    public int is_series = 0;              // 0获取单个明星节目的信息  1. 获取明星系列节目的信息
    public int is_activity = 0;         /* 0 不是活动的明星节目  1.系列明星节目活动的子节目*/

    public SGetReserveProgramDetailReq() {
    }

    public SGetReserveProgramDetailReq(int item_id, int basic_only, int is_series, int is_activity) {
        this.item_id = item_id;
        this.basic_only = basic_only;
        this.is_series = is_series;
        this.is_activity = is_activity;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // All four ints are written unconditionally, so even zero flags appear on the wire. A
        // message missing tags 1 to 3 leaves them at 0, which by the field comments means full
        // details for a single program that is not part of an activity.
        jos.write(item_id, 0);
        jos.write(basic_only, 1);
        jos.write(is_series, 2);
        jos.write(is_activity, 3);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.item_id = jis.read(item_id, 0, false);
        this.basic_only = jis.read(basic_only, 1, false);
        this.is_series = jis.read(is_series, 2, false);
        this.is_activity = jis.read(is_activity, 3, false);
    }


}
