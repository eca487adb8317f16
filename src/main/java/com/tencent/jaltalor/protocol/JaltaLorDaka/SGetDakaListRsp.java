/*
 * Same shape as SGetDakaListByAppidRsp: an optional SDakaItem list at tag 0, skipped on write when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorDaka;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetDakaListRsp extends JceStruct {

    public ArrayList<SDakaItem> daka_list = null;

    public SGetDakaListRsp() {
    }

    public SGetDakaListRsp(ArrayList<SDakaItem> daka_list) {
        this.daka_list = daka_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != daka_list) {
            _os.write(daka_list, 0);
        }
    }

    /**
     * Prototype list whose single default item tells read to decode tag 0 elements as SDakaItem.
     * It belongs to this class, separate from the list in SGetDakaListByAppidRsp.
     */
    static ArrayList<SDakaItem> cache_daka_list = new ArrayList<SDakaItem>();

    static {
        cache_daka_list.add(new SDakaItem());
    }

    public void readFrom(JceInputStream _is) {
        daka_list = (ArrayList<SDakaItem>) _is.read(cache_daka_list, 0, false);
    }
}
