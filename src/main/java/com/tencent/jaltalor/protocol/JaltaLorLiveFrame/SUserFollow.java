/*
 * Wraps a list of SUserFollowItem entries under JCE tag 0; a null list is not written, and
 * readFrom reads the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUserFollow extends JceStruct {
    /**
     * Sample list; its one SUserFollowItem is the element prototype used when decoding tag 0.
     */
    static ArrayList<SUserFollowItem> cache_item_list = new ArrayList<>();
    public ArrayList<SUserFollowItem> item_list = null;

    public SUserFollow() {
    }

    public SUserFollow(ArrayList<SUserFollowItem> item_list) {
        this.item_list = item_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.item_list != null) {
            jceOutputStream.write(this.item_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.item_list = (ArrayList) jceInputStream.read(cache_item_list, 0, false);
    }

    static {
        cache_item_list.add(new SUserFollowItem());
    }
}
