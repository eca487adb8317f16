/*
 * Reply that lists the reservable programs as an ArrayList of SProgramInfoBasic at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取可预约的节目
 */
public final class SGetCanReserveRsp extends JceStruct {
    /**
     * Static template that the JCE reader uses to learn the list's element type; it is shared by
     * every instance.
     */
    static ArrayList<SProgramInfoBasic> cache_program_list = new ArrayList<SProgramInfoBasic>();

    static {
        // The one sample element tells the reader which struct to build for each entry; an empty
        // template would show no element type.
        cache_program_list.add(new SProgramInfoBasic());
    }

    /**
     * Null until it is set or read; while it is null, writeTo leaves tag 0 out entirely.
     */
    public ArrayList<SProgramInfoBasic> program_list = null;


    public SGetCanReserveRsp() {
    }

    public SGetCanReserveRsp(ArrayList<SProgramInfoBasic> program_list) {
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
        this.program_list = (ArrayList<SProgramInfoBasic>) jis.read(cache_program_list, 0, false);
    }


}
