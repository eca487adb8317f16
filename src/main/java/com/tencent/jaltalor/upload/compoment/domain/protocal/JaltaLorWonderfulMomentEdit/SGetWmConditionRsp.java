/*
 * Reply listing event conditions as SEventConditionItem entries under tag 0; a null list is left
 * out on write and the tag is optional on read.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWmConditionRsp extends JceStruct {

    static ArrayList<SEventConditionItem> cache_event_condition_list;
    public ArrayList<SEventConditionItem> event_condition_list = null;

    public SGetWmConditionRsp() {
    }

    public SGetWmConditionRsp(ArrayList<SEventConditionItem> event_condition_list) {
        this.event_condition_list = event_condition_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.event_condition_list) {
            _os.write(this.event_condition_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.event_condition_list = (ArrayList<SEventConditionItem>) _is.read(cache_event_condition_list, 0, false);
    }

    static {
        // The cache holds a single blank item so the reader knows to decode SEventConditionItem
        // elements; it is built once at class load and shared by every read.
        cache_event_condition_list = new ArrayList<>();
        SEventConditionItem item = new SEventConditionItem();
        cache_event_condition_list.add(item);
    }
}
