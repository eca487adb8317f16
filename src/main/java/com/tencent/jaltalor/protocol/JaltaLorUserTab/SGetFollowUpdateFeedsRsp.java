/*
 * Carries an unread count and a list of SFollowAnchorItem entries as JCE tags 0 and 1. Here the
 * scalar comes first, unlike SFollowAnchorRsp: unread_num takes tag 0 and the list takes tag 1, in
 * the same order as the constructor's arguments.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFollowUpdateFeedsRsp extends JceStruct {
    /**
     * A one-element static list that tells readFrom the element type for tag 1.
     */
    static ArrayList<SFollowAnchorItem> cache_anchor_list = new ArrayList<>();
    public ArrayList<SFollowAnchorItem> anchor_list = null;
    public int unread_num = 0;

    static {
        cache_anchor_list.add(new SFollowAnchorItem());
    }

    public SGetFollowUpdateFeedsRsp() {
    }

    public SGetFollowUpdateFeedsRsp(int unread_num, ArrayList<SFollowAnchorItem> anchor_list) {
        this.unread_num = unread_num;
        this.anchor_list = anchor_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unread_num, 0);
        // Because a null list is skipped, a decoded copy gets anchor_list as null, not as an empty
        // list.
        ArrayList<SFollowAnchorItem> anchorList = this.anchor_list;
        if (anchorList != null) {
            jceOutputStream.write(anchorList, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.unread_num = jceInputStream.read(this.unread_num, 0, false);
        this.anchor_list = (ArrayList) jceInputStream.read(cache_anchor_list, 1, false);
    }
}
