/*
 * Response carrying one list of SGiftRankTabItem entries under JCE tag 0. The list is written only
 * when non-null and is decoded using a static one-element list as the type sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankGetTabListRsp extends JceStruct {
    public ArrayList<SGiftRankTabItem> list = null;

    public SGiftRankGetTabListRsp() {
    }

    public SGiftRankGetTabListRsp(ArrayList<SGiftRankTabItem> list) {
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.list) {
            jceOutputStream.write(this.list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList<SGiftRankTabItem>) jceInputStream.read(cache_list, 0, false);
    }

    /**
     * The static block adds one blank item so the reader knows the element type; every readFrom
     * call shares this one list.
     */
    static ArrayList<SGiftRankTabItem> cache_list = new ArrayList<SGiftRankTabItem>();

    static {
        SGiftRankTabItem item = new SGiftRankTabItem();
        cache_list.add(item);
    }
}
