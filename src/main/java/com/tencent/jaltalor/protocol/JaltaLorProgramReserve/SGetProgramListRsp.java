/*
 * Reply carrying the live-show program list as SProgramInfoDetail entries at tag 0, decoded
 * through a static one-element template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取真人秀列表
 */
public final class SGetProgramListRsp extends JceStruct {
    static ArrayList<SProgramInfoDetail> cache_program_list = new ArrayList<SProgramInfoDetail>();

    static {
        // Without this sample element, the template would give the reader no element type to build
        // from.
        cache_program_list.add(new SProgramInfoDetail());
    }

    public ArrayList<SProgramInfoDetail> program_list = null;


    public SGetProgramListRsp() {
    }

    public SGetProgramListRsp(ArrayList<SProgramInfoDetail> program_list) {
        this.program_list = program_list;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != program_list) {
            jos.write(program_list, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // The cast is unchecked; the entry type comes from the template element, not from the
        // generic parameter.
        this.program_list = (ArrayList<SProgramInfoDetail>) jis.read(cache_program_list, 0, false);
    }


}
