/*
 * Page of SToutiaoItem entries at tag 0 plus a last_page int at tag 1. A null list is left out of
 * the output, while last_page is always written. On read, cache_toutiao_list and its single
 * default item, added in the static block, give read the element type of the list.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetToutiaoListRsp extends JceStruct {
    static ArrayList<SToutiaoItem> cache_toutiao_list = new ArrayList();
    public int last_page = 0;
    public ArrayList<SToutiaoItem> toutiao_list = null;

    static {
        // The template entry must be in place before readFrom runs, since read decodes every
        // element of tag 0 as this item's type.
        cache_toutiao_list.add(new SToutiaoItem());
    }

    public SGetToutiaoListRsp() {
    }

    public SGetToutiaoListRsp(ArrayList<SToutiaoItem> toutiao_list, int last_page) {
        this.toutiao_list = toutiao_list;
        this.last_page = last_page;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.toutiao_list != null) {
            jceOutputStream.write(this.toutiao_list, 0);
        }
        jceOutputStream.write(this.last_page, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.toutiao_list = (ArrayList) jceInputStream.read(cache_toutiao_list, 0, false);
        this.last_page = jceInputStream.read(this.last_page, 1, false);
    }
}
