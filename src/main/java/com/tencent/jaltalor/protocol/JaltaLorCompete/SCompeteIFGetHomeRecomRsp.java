/*
 * Response holding a list of recommendation modules plus logo and title strings, serialized with
 * Jce under tags 0, 1 and 2. writeTo omits any null field and readFrom treats every tag as
 * optional, so a sender may leave out any of the three; the tag numbers in both methods must stay
 * in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFGetHomeRecomRsp extends JceStruct {

    /**
     * Template list with one empty module, passed to the reader so it decodes tag 0 as a list of
     * module structs.
     */
    static ArrayList<SCompeteIFHomeRecomModule> cache_recom_list = new ArrayList<>();

    static {
        SCompeteIFHomeRecomModule recomModule = new SCompeteIFHomeRecomModule();
        cache_recom_list.add(recomModule);
    }

    public ArrayList<SCompeteIFHomeRecomModule> recom_list  = null;
    public String         logo        = "";
    public String         title       = "";

    public SCompeteIFGetHomeRecomRsp() {
    }

    public SCompeteIFGetHomeRecomRsp(ArrayList<SCompeteIFHomeRecomModule> recomList, String logo, String title) {
        this.recom_list = recomList;
        this.logo = logo;
        this.title = title;
    }

    public void writeTo(JceOutputStream out) {
        if (this.recom_list != null)
            out.write(this.recom_list, 0);
        if (this.logo != null)
            out.write(this.logo, 1);
        if (this.title != null)
            out.write(this.title, 2);
    }

    public void readFrom(JceInputStream in) {
        this.recom_list = ((ArrayList) in.read(cache_recom_list, 0, false));
        this.logo = in.readString(1, false);
        this.title = in.readString(2, false);
    }
}
