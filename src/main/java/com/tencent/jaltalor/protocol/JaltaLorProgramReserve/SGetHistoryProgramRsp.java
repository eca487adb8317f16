/*
 * One page of past programs: video_list at tag 0 holds SHistoryProgram entries, and is_end at tag
 * 1 is an int flag sent alongside it.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取真人秀历史节目
 */
public final class SGetHistoryProgramRsp extends JceStruct {
    /**
     * Type template for decoding the list; this is static state shared across all instances.
     */
    static ArrayList<SHistoryProgram> cache_video_list = new ArrayList<SHistoryProgram>();

    static {
        // One sample SHistoryProgram lets the reader build an element of that type for each entry.
        cache_video_list.add(new SHistoryProgram());
    }

    public ArrayList<SHistoryProgram> video_list = null;
    public int is_end = 0;


    public SGetHistoryProgramRsp() {
    }

    public SGetHistoryProgramRsp(ArrayList<SHistoryProgram> video_list, int is_end) {
        this.video_list = video_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != video_list) {
            jos.write(video_list, 0);
        }
        // is_end is written even when video_list is null, so a reply with no list still carries
        // tag 1.
        jos.write(is_end, 1);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.video_list = (ArrayList<SHistoryProgram>) jis.read(cache_video_list, 0, false);
        this.is_end = jis.read(is_end, 1, false);
    }


}
