/*
 * Response struct pairing a list of SGiftItem under tag 0 with a version string under tag 1. Each
 * is written only when non-null, and readFrom decodes the list using the static cache_list
 * template.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAllGiftListRsp extends JceStruct {

    public ArrayList<SGiftItem> list = null;

    public String version = "";

    public SGetAllGiftListRsp() {
    }

    public SGetAllGiftListRsp(ArrayList<SGiftItem> list, String version) {
        this.list = list;
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }
        if (null != this.version) {
            _os.write(this.version, 1);
        }
    }

    /**
     * The single placeholder SGiftItem is what tells the input stream the element type of the list
     * at tag 0.
     */
    static ArrayList<SGiftItem> cache_list;

    static {
        cache_list = new ArrayList<SGiftItem>();
        SGiftItem _tmp_cache_list__item = new SGiftItem();
        cache_list.add(_tmp_cache_list__item);
    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<SGiftItem>) _is.read(cache_list, 0, false);
        this.version = _is.readString(1, false);
    }
}
