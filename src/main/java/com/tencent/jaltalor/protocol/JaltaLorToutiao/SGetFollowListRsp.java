/*
 * Response carrying a list of SFollowListItem at tag 0, left out of the output when null. readFrom
 * decodes it through cache_list, whose single default item from the static block supplies the
 * element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFollowListRsp extends JceStruct {
    static ArrayList<SFollowListItem> cache_list = new ArrayList();
    public ArrayList<SFollowListItem> list = null;

    static {
        // The item has to be added before any readFrom call, because read takes the list's element
        // type from this first entry.
        cache_list.add(new SFollowListItem());
    }

    public SGetFollowListRsp() {
    }

    public SGetFollowListRsp(ArrayList<SFollowListItem> list) {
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
