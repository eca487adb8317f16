/*
 * Response holding a list of SDakaItem under tag 0, written only when non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorDaka;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetDakaListByAppidRsp extends JceStruct {

    public ArrayList<SDakaItem> daka_list = null;

    public SGetDakaListByAppidRsp() {
    }

    public SGetDakaListByAppidRsp(ArrayList<SDakaItem> daka_list) {
        this.daka_list = daka_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != daka_list) {
            _os.write(daka_list, 0);
        }
    }

    /**
     * One-element prototype list that gives read the SDakaItem element type, which erasure hides
     * at runtime; the static block fills it once.
     */
    static ArrayList<SDakaItem> cache_daka_list = new ArrayList<SDakaItem>();

    static {
        cache_daka_list.add(new SDakaItem());
    }

    public void readFrom(JceInputStream _is) {
        daka_list = (ArrayList<SDakaItem>) _is.read(cache_daka_list, 0, false);
    }
}
