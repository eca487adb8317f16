/*
 * Request to add a series: an SGameSeries header at tag 0, a list of SSignalProgramInfo entries at
 * tag 1 and a user string at tag 2. Each is written only when non-null. readFrom uses the static
 * cache_info and cache_list templates to tell the reader which struct types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 添加系列明星节目
 */
public final class SInsertSeriesReq extends JceStruct {
    static SGameSeries cache_info = new SGameSeries();
    /**
     * This list template needs the single sample element added in the static block below to carry
     * its element type.
     */
    static ArrayList<SSignalProgramInfo> cache_list = new ArrayList<SSignalProgramInfo>();

    static {
        cache_list.add(new SSignalProgramInfo());
    }

    public SGameSeries info = null;
    public ArrayList<SSignalProgramInfo> list = null;
    public String user = "";


    public SInsertSeriesReq() {
    }

    public SInsertSeriesReq(SGameSeries info, ArrayList<SSignalProgramInfo> list, String user) {
        this.info = info;
        this.list = list;
        this.user = user;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != info) {
            jos.write(info, 0);
        }
        if (null != list) {
            jos.write(list, 1);
        }
        if (null != user) {
            jos.write(user, 2);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // All three tags are optional, so a request missing the series header or the list still
        // decodes without an error.
        this.info = (SGameSeries) jis.read(cache_info, 0, false);
        this.list = (ArrayList<SSignalProgramInfo>) jis.read(cache_list, 1, false);
        this.user = jis.readString(2, false);
    }


}
