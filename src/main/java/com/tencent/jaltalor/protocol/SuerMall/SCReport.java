/*
 * Pairs a report version number with a list of ItemVersion entries, laid out like SCPreload: rpver
 * at JCE tag 0 and the list at tag 1. The list is omitted when null and decoded against a
 * one-element static template.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCReport extends JceStruct {

    /** 上报数据ver*/
    public long rpver = 0L;

    /**
     * These are the resources covered by the report; when the list is null, tag 1 is not written.
     */
    public ArrayList<ItemVersion> item_list = null;

    public SCReport() {

    }

    public SCReport(long rpver, ArrayList<ItemVersion> item_list) {
        this.rpver = rpver;
        this.item_list = item_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.rpver, 0);
        if (null != this.item_list) {
            _os.write(this.item_list, 1);
        }
    }

    static ArrayList<ItemVersion> cache_item_list = new ArrayList<ItemVersion>();
    static {
        ItemVersion tmp = new ItemVersion();
        cache_item_list.add(tmp);
    }

    public void readFrom(JceInputStream _is) {
        this.rpver = _is.read(this.rpver, 0, false);
        this.item_list = (ArrayList<ItemVersion>) _is.read(cache_item_list, 1, false);
    }
}
