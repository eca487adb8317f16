/*
 * Pairs a preload version number with a list of ItemVersion resources, encoded as JCE tags 0 and
 * 1. plver is always written and the list only when non-null. readFrom decodes the list using a
 * static one-element template.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCPreload extends JceStruct {

    /** 预请求ver*/
    public long plver = 0L;

    /** 请求资源*/
    public ArrayList<ItemVersion> item_list = null;

    public SCPreload() {

    }

    public SCPreload(long plver, ArrayList<ItemVersion> item_list) {
        this.plver = plver;
        this.item_list = item_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.plver, 0);
        if (null != this.item_list) {
            _os.write(this.item_list, 1);
        }
    }

    static ArrayList<ItemVersion> cache_item_list = new ArrayList<ItemVersion>();
    static {
        ItemVersion tmp = new ItemVersion();
        cache_item_list.add(tmp);
    }

    /**
     * Tags 0 and 1 here must match the tags writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        this.plver = _is.read(this.plver, 0, false);
        this.item_list = (ArrayList<ItemVersion>) _is.read(cache_item_list, 1, false);
    }
}
