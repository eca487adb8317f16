/*
 * Carries a list of SFollowAnchorItem entries and two int flags as a JCE struct under tags 0 to 2.
 * writeTo and readFrom must use the same tag numbers, and the static cache_list tells readFrom
 * what element type the list at tag 0 holds.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFollowAnchorRsp extends JceStruct {
    /**
     * Shared by every instance; its single element is the prototype readFrom passes to the stream
     * so that list elements decode as SFollowAnchorItem.
     */
    static ArrayList<SFollowAnchorItem> cache_list = new ArrayList<>();
    public int is_recomm = 0;
    public ArrayList<SFollowAnchorItem> list = null;
    public int disable_refresh = 0;

    static {
        cache_list.add(new SFollowAnchorItem());
    }

    public SFollowAnchorRsp() {
    }

    public SFollowAnchorRsp(ArrayList<SFollowAnchorItem> list, int is_recomm, int disable_refresh) {
        this.list = list;
        this.is_recomm = is_recomm;
        this.disable_refresh = disable_refresh;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SFollowAnchorItem> list = this.list;
        // A null list is not written, so a reader finds no tag 0 while the two ints are still
        // written.
        if (list != null) {
            jceOutputStream.write(list, 0);
        }
        jceOutputStream.write(this.is_recomm, 1);
        jceOutputStream.write(this.disable_refresh, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
        this.is_recomm = jceInputStream.read(this.is_recomm, 1, false);
        this.disable_refresh = jceInputStream.read(this.disable_refresh, 2, false);
    }
}
