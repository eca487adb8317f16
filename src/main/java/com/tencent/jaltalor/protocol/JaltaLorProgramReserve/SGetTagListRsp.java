/*
 * Reply with a list of SActivityTagItem at tag 0. Decoding goes through the static one-element
 * cache_list, which tells the reader each entry's type.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取明星节目的标签列表
 */
public final class SGetTagListRsp extends JceStruct {
    static ArrayList<SActivityTagItem> cache_list = new ArrayList<SActivityTagItem>();

    static {
        cache_list.add(new SActivityTagItem());
    }

    /**
     * Null by default; a null list is left out of the written stream rather than sent as an empty
     * list.
     */
    public ArrayList<SActivityTagItem> list = null;


    public SGetTagListRsp() {
    }

    public SGetTagListRsp(ArrayList<SActivityTagItem> list) {
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != list) {
            jos.write(list, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // The result is cast to the field's list type; passing false means a missing tag raises no
        // error.
        this.list = (ArrayList<SActivityTagItem>) jis.read(cache_list, 0, false);
    }


}
