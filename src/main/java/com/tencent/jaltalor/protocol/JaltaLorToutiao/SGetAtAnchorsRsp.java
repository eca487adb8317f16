/*
 * Response listing SAtAnchorItem entries at tag 0. writeTo leaves a null list out. readFrom
 * decodes the list through cache_list, whose one default item, added in the static block, gives
 * read the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAtAnchorsRsp extends JceStruct {
    static ArrayList<SAtAnchorItem> cache_list = new ArrayList();
    public ArrayList<SAtAnchorItem> list = null;

    static {
        // Without this item the template list would be empty and read would have no element type
        // to decode tag 0 into.
        cache_list.add(new SAtAnchorItem());
    }

    public SGetAtAnchorsRsp() {
    }

    public SGetAtAnchorsRsp(ArrayList<SAtAnchorItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
    }
}
